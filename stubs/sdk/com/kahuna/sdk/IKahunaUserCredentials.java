// Stand-in for the Kahuna SDK IKahunaUserCredentials.
package com.kahuna.sdk;

public interface IKahunaUserCredentials {

    void add(String key, String value);
}
