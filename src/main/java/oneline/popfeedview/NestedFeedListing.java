/*
 * Holds one nested feed's state as a value-style bundle: an optional content value, the LiveData
 * paged list and LiveData network state that observers watch, and a retry callback. Equality,
 * hashing and string form all cover the four fields, so two listings built from the same LiveData
 * objects and callback compare equal.
 */
package oneline.popfeedview;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.common.data.network.NetworkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NestedFeedListing<K, V> {

    /**
     * Never reassigned after construction and, unlike the other fields, not null-checked, so
     * getContent may return null.
     */
    private K content;

    private final LiveData<PagedList<V>> pagedList;

    private final LiveData<NetworkState> networkState;

    private final Function0<Unit> retry;

    /**
     * Rejects a null pagedList, networkState or retry with an exception naming the parameter,
     * checked in that order before any field is set; content may be null.
     */
    public NestedFeedListing(K content, LiveData<PagedList<V>> pagedList, LiveData<NetworkState> networkState, Function0<Unit> retry) {
        Intrinsics.checkNotNullParameter(pagedList, "pagedList");
        Intrinsics.checkNotNullParameter(networkState, "networkState");
        Intrinsics.checkNotNullParameter(retry, "retry");
        this.content = content;
        this.pagedList = pagedList;
        this.networkState = networkState;
        this.retry = retry;
    }

    public final K getContent() {
        return this.content;
    }

    public final LiveData<NetworkState> getNetworkState() {
        return this.networkState;
    }

    public final LiveData<PagedList<V>> getPagedList() {
        return this.pagedList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NestedFeedListing) {
                NestedFeedListing listing = (NestedFeedListing)other;
                // Intrinsics.areEqual is null-safe, so two listings with null content are equal
                // when the other three fields match.
                if (Intrinsics.areEqual(this.content, listing.content) && Intrinsics.areEqual(this.pagedList, listing.pagedList) && Intrinsics.areEqual(this.networkState, listing.networkState) && Intrinsics.areEqual(this.retry, listing.retry)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        K contentValue = this.content;
        int defaultHash = 0;
        int fieldHash;
        if (contentValue != null) {
            fieldHash = contentValue.hashCode();
        } else {
            fieldHash = 0;
        }

        // Fields are combined with multiplier 31, and a null field counts as 0: for field hashes
        // c, p, n, r the result is ((c*31 + p)*31 + n)*31 + r. With content null and p=1, n=2, r=3
        // this gives (1*31+2)*31+3 = 1026.
        int result = fieldHash * 31;
        LiveData liveData = this.pagedList;
        if (liveData != null) {
            fieldHash = liveData.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        liveData = this.networkState;
        if (liveData != null) {
            fieldHash = liveData.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        Function0 retryFunction = this.retry;
        fieldHash = defaultHash;
        if (retryFunction != null) {
            fieldHash = retryFunction.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        return "NestedFeedListing(content=" + this.content + ", pagedList=" + this.pagedList + ", networkState=" + this.networkState + ", retry=" + this.retry + ")";
    }
}
