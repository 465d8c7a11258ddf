/*
 * Shows an error panel inside a lazily inflated stub, with a title, a message and a retry button.
 * The constructor registers the instance as the stub's inflate listener. onInflate looks up the
 * child views and wires the button, and bind fills them from an ErrorViewModel. A tap swaps the
 * text for a progress view and runs the model's action, and the next bind swaps back and
 * re-enables the button.
 */
package com.dorberel.kit.sdk.bitmoji.ui.picker;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.dorberel.kit.sdk.bitmoji.ui.view.LazyViewStub;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitStickerPickerView;
import com.dorberel.kit.sdk.di.ViewIds;

import java.util.Objects;

public final class ErrorView implements PickerView, ViewStub.OnInflateListener {
  /**
   * Immutable data for one bind: title and message go to TextView.setText(int), so they are string
   * resource ids, and action runs when the retry button is tapped.
   */
  public static final class ErrorViewModel {

    private final int title;
    private final int message;
    private final Runnable action;

    public ErrorViewModel(int title, int message, Runnable action) {
      this.title = title;
      this.message = message;
      this.action = action;
    }

    public final int getTitle() {
      return title;
    }

    public final int getMessage() {
      return message;
    }

    public final Runnable getAction() {
      return action;
    }
  }

  // views
  private final LazyViewStub pickerView;
  private View actionButton;
  private TextView titleView;
  private TextView messageView;
  private View progressView;
  private View errorContent;
  private Runnable retryAction;

  @Override
  public final void hide() {
    pickerView.setVisibility(View.GONE);
  }

  ErrorView(LazyViewStub pickerView) {
    this.pickerView = pickerView;

    pickerView.setOnInflateListener(this);
  }

  @Override
  public final BitmojiKitStickerPickerView getStickerPickerView() {
    return BitmojiKitStickerPickerView.ERROR_VIEW;
  }

  @Override
  public final void bind(Object obj) {
    ErrorViewModel viewModel = (ErrorViewModel) Objects.requireNonNull(obj, "viewModel is null");

    // The stub is made visible before any child view is touched, because those view fields are
    // assigned only in onInflate.
    pickerView.setVisibility(View.VISIBLE);
    titleView.setText(viewModel.getTitle());
    messageView.setText(viewModel.getMessage());
    // Kept for the click listener, which runs whichever action the latest bind supplied.
    retryAction = viewModel.getAction();
    errorContent.setVisibility(View.VISIBLE);
    progressView.setVisibility(View.GONE);
    // Re-enables the button that a previous retry tap made unclickable.
    actionButton.setClickable(true);
  }

  @Override
  public final void onInflate(ViewStub stub, View inflated) {
    actionButton = inflated.findViewById(ViewIds.ERROR_ACTION);
    titleView = (TextView) inflated.findViewById(ViewIds.ERROR_TITLE);
    messageView = (TextView) inflated.findViewById(ViewIds.ERROR_MESSAGE);
    progressView = inflated.findViewById(ViewIds.ERROR_PROGRESS);
    errorContent = inflated.findViewById(ViewIds.ERROR_CONTENT);

    actionButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(android.view.View v) {
        // Hiding the content and blocking clicks until the next bind keeps repeated taps from
        // running the action more than once.
        errorContent.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        actionButton.setClickable(false);
        retryAction.run();
      }
    });
  }
}
