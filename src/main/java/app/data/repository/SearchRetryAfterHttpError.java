/*
 * Wraps a failed search page load as a no-argument Kotlin function, stored by TrackSearchCallback
 * when the server answers with a non-success status.
 */
package app.data.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchRetryAfterHttpError extends Lambda implements Function0 {
   
   final TrackSearchCallback trackSearchCallback;
   
   SearchRetryAfterHttpError(TrackSearchCallback trackSearchCallback) {
      super(0);
      this.trackSearchCallback = trackSearchCallback;
   }
   
   /**
    * Repeats loadAfter with the original params and callback, so the same offset is requested
    * again and its tracks go to the same LoadCallback.
    */
   public final void retry() {
      TrackSearchCallback pending = trackSearchCallback;
      pending.dataSource.loadAfter(pending.params, pending.callback);
   }
   
   @Override
   public Object invoke() {
      this.retry();
      return Unit.INSTANCE;
   }
}
