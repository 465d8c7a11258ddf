/*
 * RecyclerView adapter that shows a list of PickerItems, each row with a text label and a
 * selection icon shown only for selected items. onCreateViewHolder inflates the row layout;
 * onBindViewHolder hands the item, its position and the shared p_2 listener to
 * ItemViewHolder.bind, which fills the views and installs an ItemClickListener. The adapter keeps
 * the list it was given rather than a copy, so a changed selected flag shows only after its row is
 * bound again.
 */
package com.lanvivik.android.editProfilePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivik.android.R;
import com.lanvivik.android.ViewIds;

import java.util.List;

import l.b0.b.p_2;
import kotlin.jvm.internal.Intrinsics;
import l.v;

public final class ListPickerAdapter
    extends RecyclerView.Adapter<ListPickerAdapter.ItemViewHolder> {
  /**
   * Row count and bind positions index straight into this list.
   */
  private final List<ListPickerAdapter.PickerItem> items;
  private final p_2<ListPickerAdapter.PickerItem, Integer, v> itemClickListener;

  public ListPickerAdapter(List<PickerItem> items, p_2<? super PickerItem, ? super Integer, v> itemClickListener) {
    super();
    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
    this.items = items;
    this.itemClickListener = (p_2<PickerItem, Integer, v>) itemClickListener;
  }

  @Override
  public void onBindViewHolder(ListPickerAdapter.ItemViewHolder holder, int pos) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The position bound here is what the click later reports.
    holder.bind(items.get(pos), pos, itemClickListener);
  }

  @Override
  public ListPickerAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int p1) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because RecyclerView attaches the row view itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_picker, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…st_picker, parent, false)");
    return new ListPickerAdapter.ItemViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Looks its views up on every bind instead of caching them.
   */
  public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    public final void bind(PickerItem data, int position, p_2<? super PickerItem, ? super Integer, v> clickListener) {
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(clickListener, "clickListener");
      View textContainer = this.itemView;
      Intrinsics.checkNotNullExpressionValue(textContainer, "itemView");
      TextView text = (TextView)textContainer.findViewById(ViewIds.text_view);
      Intrinsics.checkNotNullExpressionValue(text, "itemView.text_view");
      text.setText(data.getName());
      View selectedContainer = this.itemView;
      Intrinsics.checkNotNullExpressionValue(selectedContainer, "itemView");
      ImageView selected = (ImageView)selectedContainer.findViewById(ViewIds.item_selected);
      Intrinsics.checkNotNullExpressionValue(selected, "itemView.item_selected");
      // 0 and 8 are View.VISIBLE and View.GONE, so an unselected row's icon takes no space.
      selected.setVisibility(data.isSelected() ? 0 : 8);
      // A new listener is set on every bind so a recycled row reports its current item and
      // position, not the ones it showed before.
      this.itemView.setOnClickListener(new ItemClickListener(clickListener, data, position));
    }
  }

  /**
   * The name is fixed at construction; only the selected flag can change.
   */
  public static final class PickerItem {
    private final String name;
    private boolean selected;

    public final String getName() {
      return this.name;
    }

    public final boolean isSelected() {
      return this.selected;
    }

    public final void setSelected(boolean selected) {
      this.selected = selected;
    }

    public PickerItem(String name) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
    }
  }
}
