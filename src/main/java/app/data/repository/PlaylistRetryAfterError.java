/*
 * Wraps a failed playlist page load as a no-argument Kotlin function, stored on the data source by
 * PlaylistTrackCallback after a transport failure.
 */
package app.data.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlaylistRetryAfterError extends Lambda implements Function0 {
   
   final PlaylistTrackCallback trackCallback;
   
   PlaylistRetryAfterError(PlaylistTrackCallback trackCallback) {
      super(0);
      this.trackCallback = trackCallback;
   }
   
   /**
    * Reuses the failed request's params and callback, so the retry asks for the same offset and
    * delivers to the same LoadCallback.
    */
   public final void retry() {
      PlaylistTrackCallback pending = trackCallback;
      pending.dataSource.loadAfter(pending.params, pending.callback);
   }
   
   @Override
   public Object invoke() {
      this.retry();
      return Unit.INSTANCE;
   }
}
