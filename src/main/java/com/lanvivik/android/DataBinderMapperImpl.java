/*
 * Maps the app's layout resource ids to their generated binding classes for the data-binding
 * runtime. A static table turns each of the four known layout ids into a small local constant.
 * getDataBinder switches on that constant, checks the root view's tag against an expected string,
 * and builds the matching binding. Ids not in the table yield null. collectDependencies returns
 * the data-binding library's base-adapters mapper alongside this one.
 */
package com.lanvivik.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvivik.android.databinding.ComponentDialogBinding;
import com.lanvivik.android.databinding.FragmentConfirmLikeDialogBinding;
import com.lanvivik.android.databinding.FragmentConfirmPassDialogBinding;
import com.lanvivik.android.databinding.FragmentOnboardingRegisterNameBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMPONENTDIALOG = 1;

  private static final int LAYOUT_FRAGMENTCONFIRMLIKEDIALOG = 2;

  private static final int LAYOUT_FRAGMENTCONFIRMPASSDIALOG = 3;

  private static final int LAYOUT_FRAGMENTONBOARDINGREGISTERNAME = 4;

  /**
   * Keyed by R.layout id. SparseIntArray.get returns 0 for a missing key, and the local constants
   * start at 1, so 0 can only mean the layout is unknown.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    layoutIdMap.put(R.layout.component_dialog, LAYOUT_COMPONENTDIALOG);
    layoutIdMap.put(R.layout.fragment_confirm_like_dialog, LAYOUT_FRAGMENTCONFIRMLIKEDIALOG);
    layoutIdMap.put(R.layout.fragment_confirm_pass_dialog, LAYOUT_FRAGMENTCONFIRMPASSDIALOG);
    layoutIdMap.put(R.layout.fragment_onboarding_register_name, LAYOUT_FRAGMENTONBOARDINGREGISTERNAME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds only the base-adapters mapper, and its capacity of 1 matches that.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id maps to 0, skips the whole block and falls through to the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check happens before any case, so an untagged view fails with RuntimeException for
      // every known layout, not with the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTDIALOG: {
          // The tag must equal the layout path plus a _0 suffix exactly. Calling equals on the
          // literal also gives false for a tag that is not a String, which leads to the throw
          // below.
          if ("layout/component_dialog_0".equals(tag)) {
            return new ComponentDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMLIKEDIALOG: {
          if ("layout/fragment_confirm_like_dialog_0".equals(tag)) {
            return new FragmentConfirmLikeDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_like_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPASSDIALOG: {
          if ("layout/fragment_confirm_pass_dialog_0".equals(tag)) {
            return new FragmentConfirmPassDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_pass_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGREGISTERNAME: {
          if ("layout/fragment_onboarding_register_name_0".equals(tag)) {
            return new FragmentOnboardingRegisterNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_register_name is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null array returns before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout with a tag, execution still
      // reaches the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
