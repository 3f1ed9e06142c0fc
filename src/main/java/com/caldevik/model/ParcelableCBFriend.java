/*
 * Sends a CBFriend through an Android Parcel. writeToParcel writes ten values in a fixed order,
 * and the Parcel constructor, called through CREATOR, reads them back in that same order. Each
 * boolean travels as a single byte.
 */
package com.caldevik.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.appspot.caldevik_staging.friends.model.CBFriend;

/**
 * Wraps a CBFriend for Parcel transport. Only birthday, the two flags, family relation, first
 * name, gender, id, user id and pictures survive the trip.
 */
public class ParcelableCBFriend implements Parcelable {
    public CBFriend friend;
    public static final Parcelable.Creator<ParcelableCBFriend> CREATOR = new Parcelable.Creator<ParcelableCBFriend>() {
        public ParcelableCBFriend createFromParcel(Parcel source) {
            return new ParcelableCBFriend(source);
        }
        public ParcelableCBFriend[] newArray(int size) {
            return new ParcelableCBFriend[size];
        }
    };

    public ParcelableCBFriend(CBFriend friend) {
        this.friend = friend;
    }

    @Override
    public String toString() {
        return "[ParcelableCBFriend:friend="+friend+"]";
    }

    /**
     * The reads must match the write order exactly. Swapping two string reads would silently swap
     * those fields. A fresh CBFriend is built, so fields that are not written keep their defaults.
     */
    public ParcelableCBFriend(Parcel in) {
        friend = new CBFriend();
        friend.setBirthday(in.readString());
        // Any nonzero byte reads as true, matching the 1 written for true.
        friend.setCardSent(in.readByte() != 0);
        friend.setCloseFriend(in.readByte() != 0);
        friend.setFamilyRelation(in.readString());
        friend.setFirstName(in.readString());
        friend.setGender(in.readString());
        friend.setId(in.readString());
        friend.setUserId(in.readString());
        friend.setPicture(in.readString());
        friend.setPictureOrig(in.readString());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(friend.getBirthday());
        // true is written as 1 and false as 0. The constructor reads them back in this same order.
        parcel.writeByte((byte) (friend.getCardSent() ? 1 : 0));
        parcel.writeByte((byte) (friend.getCloseFriend() ? 1 : 0));
        parcel.writeString(friend.getFamilyRelation());
        parcel.writeString(friend.getFirstName());
        parcel.writeString(friend.getGender());
        parcel.writeString(friend.getId());
        parcel.writeString(friend.getUserId());
        parcel.writeString(friend.getPicture());
        parcel.writeString(friend.getPictureOrig());
    }
}
