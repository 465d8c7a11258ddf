/*
 * Drives a search field with back, clear and search-icon views found under rootView. The
 * constructor only looks the views up; attach wires the field's text, editor-action and focus
 * callbacks and both buttons. Each text change flows through onQueryChanged to the SearchListener,
 * while beforeTextChanged records finished terms with the SearchTermTracker. Focus and emptiness
 * together decide whether the bar is expanded, and a slide animation runs only when that state
 * flips.
 */
package com.dorberel.kit.sdk.bitmoji.ui.picker;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dorberel.kit.sdk.bitmoji.ui.SearchResultMode;
import com.dorberel.kit.sdk.di.Dimens;
import com.dorberel.kit.sdk.di.ViewIds;
import com.dorberel.kit.sdk.j.analytics.SearchSource;
import com.dorberel.kit.sdk.j.analytics.SearchTermTracker;
import com.dorberel.kit.sdk.j.analytics.SessionTracker;

public final class SearchBar implements TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener {
  /**
   * Receives the query after each notified text change, whether that change was seeded through
   * setQuery, and the result mode.
   */
  interface SearchListener {
    void onSearchQueryChanged(String query, boolean seeded, SearchResultMode resultMode);
  }

  // views
  private final EditText queryField;
  private final View backButton;
  private final View clearButton;
  private final View searchIcon;

  private View.OnFocusChangeListener focusListener;
  private final Context context;
  final View rootView;
  private final SearchTermTracker searchPresenter;
  private final SearchListener searchListener;

  /**
   * Lowered by setQuery only around its own setText, so text set in code can skip the listener.
   */
  boolean notifyEnabled = true;
  /**
   * Set by setQuery for one change. beforeTextChanged reads it to tag a recorded term as seeded,
   * and onQueryChanged clears it after use.
   */
  boolean seedSearch = false;

  private final int iconOffsetX;
  private final int backOffsetX;
  /**
   * Last expanded state that was animated to; it starts false, so the first expand animates.
   */
  private boolean focusedLast = false;

  /**
   * Whether the previous edit added characters; it starts true, so the first deletion records a
   * term.
   */
  boolean lastTextAdded = true;

  SearchBar(Context context, View rootView, SearchTermTracker searchPresenter, SessionTracker eventSessionTracker, SearchListener searchListener) {
    this.context = context;
    this.rootView = rootView;
    this.searchPresenter = searchPresenter;
    this.searchListener = searchListener;

    backButton = rootView.findViewById(ViewIds.BACK_BUTTON);
    searchIcon = rootView.findViewById(ViewIds.SEARCH_ICON);
    queryField = (EditText) rootView.findViewById(ViewIds.SEARCH_QUERY_FIELD);
    clearButton = rootView.findViewById(ViewIds.CLEAR_BUTTON);

    iconOffsetX = context.getResources().getDimensionPixelSize(Dimens.SEARCH_ICON_OFFSET_X);
    backOffsetX = context.getResources().getDimensionPixelSize(Dimens.SEARCH_BACK_OFFSET_X);
  }

  private void onQueryChanged(String query) {
    clearButton.setVisibility(TextUtils.isEmpty(query) ? View.GONE : View.VISIBLE);

    if (notifyEnabled) {
      searchListener.onSearchQueryChanged(query, seedSearch, SearchResultMode.SEARCH_RESULT_ONLY);
    }

    // Cleared after every change, so a seed flag covers only the text set by one setQuery call.
    seedSearch = false;
  }

  private void animateSearchBar(boolean expand) {
    AnimatorSet set = new AnimatorSet();

    // Expanding slides from the offsets to translation 0 and collapsing slides back. The field and
    // icon share one offset, and the back button uses its own.
    int startIconX = expand ? iconOffsetX : 0;
    int endIconX = expand ? 0 : iconOffsetX;

    int startBackX = expand ? backOffsetX : 0;
    int endBackX = expand ? 0 : backOffsetX;

    set.playTogether(
        ObjectAnimator.ofFloat(queryField, View.TRANSLATION_X, startIconX, endIconX),
        ObjectAnimator.ofFloat(searchIcon, View.TRANSLATION_X, startIconX, endIconX),
        ObjectAnimator.ofFloat(backButton, View.TRANSLATION_X, startBackX, endBackX)
    );
    set.setDuration(200);
    set.setInterpolator(new AccelerateDecelerateInterpolator());
    set.start();
  }

  private void updateFocusState() {
    // The bar stays expanded while the field is focused or holds text; for example, losing focus
    // with "cat" still typed keeps it expanded, so no animation runs.
    boolean expand = queryField.hasFocus() || !isQueryEmpty();

    // Only a change of state animates, so repeated focus events don't restart the slide.
    if (expand == focusedLast) {
      return;
    }

    animateSearchBar(expand);

    focusedLast = expand;
  }

  private boolean isQueryEmpty() {
    return TextUtils.isEmpty(queryField.getText());
  }

  public final void attach() {
    queryField.addTextChangedListener(this);
    queryField.setOnEditorActionListener(this);
    queryField.setOnFocusChangeListener(this);

    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Any text is cleared before focus is dropped, so updateFocusState can then collapse the
        // bar.
        if (!isQueryEmpty()) {
          queryField.setText("");
          seedSearch = false;
          onQueryChanged("");
        }

        hideKeyboard();
        updateFocusState();
      }
    });

    clearButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        queryField.setText("");
        seedSearch = false;
        onQueryChanged("");
        updateFocusState();
      }
    });
  }

  @Override
  public final void afterTextChanged(Editable s) {

  }

  public final void setFocusListener(View.OnFocusChangeListener focusListener) {
    this.focusListener = focusListener;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // A term is recorded when editing turns from adding to removing or replacing. Typing "cat"
    // keeps textAdded true; the first backspace (count 1, after 0) then records "cat" from the
    // still unchanged field, and later backspaces record nothing.
    boolean textAdded = after > count;
    if (lastTextAdded && !textAdded) {
      SearchSource source = (seedSearch) ? SearchSource.SEED_SEARCH : SearchSource.TEXT;
      searchPresenter.addTerm(source, queryField.getText() != null ? queryField.getText().toString() : "");
    }
    lastTextAdded = textAdded;
  }

  public final void setQuery(String query, boolean notify, boolean seed) {
    // setText runs the text watcher synchronously, so these flags are in place for
    // beforeTextChanged and onTextChanged, and notifyEnabled can be restored right after.
    notifyEnabled = notify;
    seedSearch = seed;
    queryField.setText(query);
    notifyEnabled = true;
  }

  public final void hideKeyboard() {
    if (!queryField.hasFocus()) {
      return;
    }

    // Dropping focusability clears focus, which fires onFocusChange and may collapse the bar;
    // focusable-in-touch-mode is then restored so a later tap can focus the field again.
    queryField.setFocusable(false);
    queryField.setFocusableInTouchMode(true);

    InputMethodManager inputManager = (InputMethodManager) context.getSystemService(
        Context.INPUT_METHOD_SERVICE);
    inputManager.hideSoftInputFromWindow(queryField.getWindowToken(), 0);
  }

  public final boolean isSearchFocused() {
    return queryField.hasFocus();
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the search key is consumed; other actions return false and keep their default handling.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      hideKeyboard();
      return true;
    }
    return false;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    // The external listener, if set, hears the change before the bar updates its own state.
    if (focusListener != null) {
      focusListener.onFocusChange(v, hasFocus);
    }

    updateFocusState();
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Every change, including text set in code, reaches onQueryChanged.
    onQueryChanged(s.toString());
  }
}
