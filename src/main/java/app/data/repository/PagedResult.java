/*
 * Pairs a LiveData of paged items with a LiveData of network status, so a caller can observe a
 * list and its loading state through one value. Equality and hashing are based on the two LiveData
 * references, not on what they currently hold.
 */
package app.data.repository;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.common.data.network.NetworkState;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PagedResult<T> {
   
   private final LiveData<PagedList<T>> result;
   private final LiveData<NetworkState> networkState;
   
   public PagedResult(LiveData<PagedList<T>> result, LiveData<NetworkState> networkState) {
      super();
      this.result = result;
      this.networkState = networkState;
   }
   
   public final LiveData<PagedList<T>> getResult() {
      return result;
   }
   
   @Override
   public boolean equals(@Nullable Object other) {
      // Identical references short-circuit to true; otherwise both fields must match under
      // Intrinsics.areEqual, which counts two nulls as equal and otherwise defers to equals.
      if (this != other) {
         if (other instanceof PagedResult) {
            PagedResult that = (PagedResult)other;
            if (Intrinsics.areEqual(result, that.result) && Intrinsics.areEqual(networkState, that.networkState)) {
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
      LiveData field = result;
      int stateHash = 0;
      int resultHash;
      if (field != null) {
         resultHash = field.hashCode();
      } else {
         resultHash = 0;
      }
      
      field = networkState;
      if (field != null) {
         stateHash = field.hashCode();
      }
      
      // A null field contributes 0; with result hashing to 2 and networkState to 5 this gives
      // 2*31+5 = 67, matching the fields equals compares.
      return (resultHash * 31 + stateHash);
   }
   
   @NotNull
   @Override
   public String toString() {
      return "NetworkResult2(result=" + result + ", networkState=" + networkState + ")";
   }
}
