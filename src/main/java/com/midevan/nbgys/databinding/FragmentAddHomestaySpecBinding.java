/*
 * Gives typed access to a spec-entry layout whose root is a LinearLayout. It holds a commit
 * button, a header bound as a nested DialogBottomCommonTitleBinding, and nine InputTitleLayout
 * fields for room total price, room stock and each weekday's price. It also holds a set-type
 * container, a week container and a BLRadioGroup with two radio buttons. Both inflate overloads
 * end in bind, which resolves the sixteen IDs in a fixed order. The header is found as a plain
 * View and then bound itself, so its own lookups run before the remaining fields. An ID that is
 * not found stops binding with a NullPointerException naming it.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.InputTitleLayout;
import com.noober.background.view.BLRadioGroup;

public final class FragmentAddHomestaySpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnCommit;

  /**
   * Holds the binding of the header subtree rather than a view; it is built from the view found
   * under R.id.header.
   */
  @NonNull
  public final DialogBottomCommonTitleBinding header;

  /**
   * Nine fields share the InputTitleLayout type. bind checks them in alphabetical order of their
   * ID names, not in week order, which decides which one is reported when several are missing.
   */
  @NonNull
  public final InputTitleLayout layoutFridayPrice;

  @NonNull
  public final InputTitleLayout layoutMondayPrice;

  @NonNull
  public final InputTitleLayout layoutRoomAllPrice;

  @NonNull
  public final InputTitleLayout layoutRoomStock;

  @NonNull
  public final InputTitleLayout layoutSaturdayPrice;

  @NonNull
  public final RelativeLayout layoutSetType;

  @NonNull
  public final InputTitleLayout layoutSundayPrice;

  @NonNull
  public final InputTitleLayout layoutThursdayPrice;

  @NonNull
  public final InputTitleLayout layoutTuesdayPrice;

  @NonNull
  public final InputTitleLayout layoutWednesdayPrice;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RadioButton rbAllDay;

  @NonNull
  public final RadioButton rbWeekDay;

  /**
   * Looked up from the root like the two radio buttons, not through them, so binding does not
   * depend on where the buttons sit inside the group.
   */
  @NonNull
  public final BLRadioGroup rgSetDay;

  /**
   * Takes the already-bound header binding instead of its root view, so the header's children are
   * resolved once, inside bind.
   */
  private FragmentAddHomestaySpecBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnCommit, @NonNull DialogBottomCommonTitleBinding header,
      @NonNull InputTitleLayout layoutFridayPrice, @NonNull InputTitleLayout layoutMondayPrice,
      @NonNull InputTitleLayout layoutRoomAllPrice, @NonNull InputTitleLayout layoutRoomStock,
      @NonNull InputTitleLayout layoutSaturdayPrice, @NonNull RelativeLayout layoutSetType,
      @NonNull InputTitleLayout layoutSundayPrice, @NonNull InputTitleLayout layoutThursdayPrice,
      @NonNull InputTitleLayout layoutTuesdayPrice, @NonNull InputTitleLayout layoutWednesdayPrice,
      @NonNull LinearLayout llWeek, @NonNull RadioButton rbAllDay, @NonNull RadioButton rbWeekDay,
      @NonNull BLRadioGroup rgSetDay) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.header = header;
    this.layoutFridayPrice = layoutFridayPrice;
    this.layoutMondayPrice = layoutMondayPrice;
    this.layoutRoomAllPrice = layoutRoomAllPrice;
    this.layoutRoomStock = layoutRoomStock;
    this.layoutSaturdayPrice = layoutSaturdayPrice;
    this.layoutSetType = layoutSetType;
    this.layoutSundayPrice = layoutSundayPrice;
    this.layoutThursdayPrice = layoutThursdayPrice;
    this.layoutTuesdayPrice = layoutTuesdayPrice;
    this.layoutWednesdayPrice = layoutWednesdayPrice;
    this.llWeek = llWeek;
    this.rbAllDay = rbAllDay;
    this.rbWeekDay = rbWeekDay;
    this.rgSetDay = rgSetDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddHomestaySpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddHomestaySpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflation, so the layout root, not the parent, is returned and handed to
    // bind. addView below does the attaching when requested and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_add_homestay_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddHomestaySpecBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.btn_commit;
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.header;
      // Typed as View because only the included root is needed here; its children are bound in the
      // next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Resolves the header's children before the remaining fields below are looked up. Whatever
      // this call throws propagates out of bind unchanged, since nothing here catches it.
      DialogBottomCommonTitleBinding headerBinding = DialogBottomCommonTitleBinding.bind(header);

      id = R.id.layout_friday_price;
      InputTitleLayout layoutFridayPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutFridayPrice == null) {
        break missingId;
      }

      id = R.id.layout_monday_price;
      InputTitleLayout layoutMondayPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMondayPrice == null) {
        break missingId;
      }

      id = R.id.layout_room_all_price;
      InputTitleLayout layoutRoomAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomAllPrice == null) {
        break missingId;
      }

      id = R.id.layout_room_stock;
      InputTitleLayout layoutRoomStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomStock == null) {
        break missingId;
      }

      id = R.id.layout_saturday_price;
      InputTitleLayout layoutSaturdayPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaturdayPrice == null) {
        break missingId;
      }

      id = R.id.layout_set_type;
      RelativeLayout layoutSetType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetType == null) {
        break missingId;
      }

      id = R.id.layout_sunday_price;
      InputTitleLayout layoutSundayPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSundayPrice == null) {
        break missingId;
      }

      id = R.id.layout_thursday_price;
      InputTitleLayout layoutThursdayPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutThursdayPrice == null) {
        break missingId;
      }

      id = R.id.layout_tuesday_price;
      InputTitleLayout layoutTuesdayPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuesdayPrice == null) {
        break missingId;
      }

      id = R.id.layout_wednesday_price;
      InputTitleLayout layoutWednesdayPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutWednesdayPrice == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.rb_all_day;
      RadioButton rbAllDay = ViewBindings.findChildViewById(rootView, id);
      if (rbAllDay == null) {
        break missingId;
      }

      id = R.id.rb_week_day;
      RadioButton rbWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (rbWeekDay == null) {
        break missingId;
      }

      id = R.id.rg_set_day;
      BLRadioGroup rgSetDay = ViewBindings.findChildViewById(rootView, id);
      if (rgSetDay == null) {
        break missingId;
      }

      // Reached only when every lookup, including the header, has succeeded. The cast to
      // LinearLayout throws ClassCastException if the bound view is of another class.
      return new FragmentAddHomestaySpecBinding((LinearLayout) rootView, btnCommit, headerBinding,
          layoutFridayPrice, layoutMondayPrice, layoutRoomAllPrice, layoutRoomStock,
          layoutSaturdayPrice, layoutSetType, layoutSundayPrice, layoutThursdayPrice,
          layoutTuesdayPrice, layoutWednesdayPrice, llWeek, rbAllDay, rbWeekDay, rgSetDay);
    }
    // id here is the first ID in the sequence above that was not found. For example, it is
    // R.id.rg_set_day when every earlier view exists but the group does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
