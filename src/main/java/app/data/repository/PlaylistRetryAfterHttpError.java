/*
 * Wraps a failed playlist page load as a no-argument Kotlin function, stored by
 * PlaylistTrackCallback when the server answers with a non-success status.
 */
package app.data.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlaylistRetryAfterHttpError extends Lambda implements Function0 {
   
   final PlaylistTrackCallback trackCallback;
   
   PlaylistRetryAfterHttpError(PlaylistTrackCallback trackCallback) {
      super(0);
      this.trackCallback = trackCallback;
   }
   
   /**
    * Repeats loadAfter with the original params and callback, so the same offset is requested
    * again and its tracks go to the same LoadCallback.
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
