/*
 * Wraps a failed search page load as a no-argument Kotlin function, stored on the data source by
 * TrackSearchCallback after a transport failure.
 */
package app.data.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchRetryAfterError extends Lambda implements Function0 {
   
   final TrackSearchCallback trackSearchCallback;
   
   SearchRetryAfterError(TrackSearchCallback trackSearchCallback) {
      super(0);
      this.trackSearchCallback = trackSearchCallback;
   }
   
   /**
    * Reuses the failed request's params and callback, so the retry asks for the same offset and
    * delivers to the same LoadCallback.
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
