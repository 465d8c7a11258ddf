/*
 * A ConstraintLayout that, once given a FragmentManager, intercepts each touch while that
 * manager's m0() is above zero, calls X0() on it and consumes the event; otherwise touches reach
 * child views as usual.
 */
package com.lanvivik.android.editProfilePage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

public class EditProfileContainer extends ConstraintLayout {

  private FragmentManager fragmentManager;

  public EditProfileContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (fragmentManager != null && fragmentManager.m0() > 0) {
      fragmentManager.X0();
      // Returning true keeps this touch from reaching any child view.
      return true;
    }
    return super.onInterceptTouchEvent(ev);
  }

  public void setFragmentManager(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }
}
