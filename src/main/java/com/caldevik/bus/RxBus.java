/*
 * Event bus over one publish subject: send pushes to every current subscriber, and late
 * subscribers miss earlier events. Serialization lets several threads call send.
 */
package com.caldevik.bus;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus<T> {
  private final Subject<T, T> bus = new SerializedSubject<>(PublishSubject.<T>create());

  public void send(T event) {
    bus.onNext(event);
  }

  public Observable<T> toObserverable() {
    return bus;
  }

  public Subscription register(Action1<T> listener) {
    return toObserverable().subscribe(listener);
  }
}
