/*
 * Holds a single value together with the NetworkState it was loaded under, with value-based
 * equality and hashing over both fields.
 */
package app.data.repository;

import app.common.data.network.NetworkState;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatefulResult<T> {
   
   private final T value;
   private final NetworkState networkState;
   
   public StatefulResult(T value, NetworkState networkState) {
      super();
      this.value = value;
      this.networkState = networkState;
   }
   
   public final NetworkState getNetworkState() {
      return networkState;
   }
   
   public final T getValue() {
      return value;
   }
   
   @Override
   public boolean equals(@Nullable Object other) {
      // Identical references short-circuit to true; otherwise value and networkState must both
      // match under Intrinsics.areEqual, which counts two nulls as equal.
      if (this != other) {
         if (other instanceof StatefulResult) {
            StatefulResult that = (StatefulResult)other;
            if (Intrinsics.areEqual(value, that.value) && Intrinsics.areEqual(networkState, that.networkState)) {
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
      Object field = value;
      int stateHash = 0;
      int valueHash;
      if (field != null) {
         valueHash = field.hashCode();
      } else {
         valueHash = 0;
      }
      
      field = networkState;
      if (field != null) {
         stateHash = field.hashCode();
      }
      
      // A null field contributes 0; a value hashing to 4 with a state hashing to 9 gives 4*31+9 =
      // 133, consistent with equals.
      return (valueHash * 31 + stateHash);
   }
   
   @NotNull
   @Override
   public String toString() {
      return "NetworkResult3(result=" + value + ", networkState=" + networkState + ")";
   }
}
