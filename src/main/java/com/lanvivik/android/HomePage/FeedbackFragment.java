/*
 * Shows a feedback dialog with a category radio group, a star rating and a free-text field, and
 * hands the result to its host. The host context is captured in onAttach and released in onDetach.
 * The submit button's click handler is wired in onViewCreated; it reads the three widgets, maps
 * the checked radio button to a FeedbackCategory and passes category, rating and optional text to
 * notifyFeedback, which forwards them to the host.
 */
package com.lanvivik.android.HomePage;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvivik.android.R;
import com.lanvivik.android.profile.enums.FeedbackCategory;

public class FeedbackFragment extends DialogFragment {
  /**
   * Host context set in onAttach; it is null after onDetach, and submissions made then are
   * dropped.
   */
  private FeedbackListener listener;

  private String nonEmptyText(Editable text) {
    // Null or empty input becomes null, so the host receives null rather than an empty string when
    // nothing was typed.
    return (text == null || text.length() == 0) ? null : text.toString();
  }

  private void submitFeedback(RadioGroup radioGroup, RatingBar ratingBar, TextInputEditText feedbackText, View v) {
    int selectedId = radioGroup.getCheckedRadioButtonId();
    // Falls back to OTHER when no button is checked (-1) or when the checked id is neither the bug
    // nor the feature option.
    FeedbackCategory type = FeedbackCategory.OTHER;
    if (selectedId != -1) {
      if (selectedId == R.id.radio_bug) {
        type = FeedbackCategory.BUG;
      } else if (selectedId == R.id.radio_feature) {
        type = FeedbackCategory.FEATURE;
      }
    }
    notifyFeedback(
            type,
            ratingBar.getRating(),
            nonEmptyText(feedbackText.getText())
    );
  }

  public void notifyFeedback(
          FeedbackCategory category,
          float ranking,
          String text
  ) {
    // Guards against clicks that arrive after onDetach; success is passed as true on every call.
    if (listener != null) {
      listener.onFeedbackSubmitted(category, ranking, text, true);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fails at attach time if the host cannot receive feedback, instead of failing later on
    // submit.
    if (context instanceof FeedbackListener) {
      listener = (FeedbackListener) context;
    } else {
      throw new RuntimeException(context.toString()
              + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_feedback, container, false);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    TextInputEditText feedbackText = view.findViewById(R.id.feedback_edit_text);
    RatingBar ratingBar = view.findViewById(R.id.ratingBar);
    RadioGroup radioGroup = view.findViewById(R.id.feedback_type_radio_group);
    Button submitBtn = view.findViewById(R.id.feedback_button);
    submitBtn.setOnClickListener((v) -> submitFeedback(
            radioGroup,
            ratingBar,
            feedbackText,
            v
    ));
  }


  /**
   * Must be implemented by the context this fragment is attached to;
   * it receives the submitted feedback.
   */
  public interface FeedbackListener {
    void onFeedbackSubmitted(FeedbackCategory category, float ranking, String text, Boolean success);
  }
}
