/*
 * Gives typed access to the views of the add_mobile_money_item layout: a RadioButton, a TextView
 * for its label and two RelativeLayout containers, all under a RelativeLayout root. The inflate
 * overloads create the tree, and bind looks up the four child views and passes them with the root
 * to the private constructor. Fields are final and non-null after construction. A missing view
 * makes bind throw, naming that view's ID.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class AddMobileMoneyItemBinding implements ViewBinding {
  /**
   * Inflated root, returned by getRoot; bind casts to RelativeLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final TextView radioBtnName;

  @NonNull
  public final RelativeLayout relativeRadioBtn;

  /**
   * Despite its name, this field is a RelativeLayout container found by the tvRadioName ID, not a
   * TextView.
   */
  @NonNull
  public final RelativeLayout tvRadioName;

  private AddMobileMoneyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radioBtn, @NonNull TextView radioBtnName,
      @NonNull RelativeLayout relativeRadioBtn, @NonNull RelativeLayout tvRadioName) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
    this.radioBtnName = radioBtnName;
    this.relativeRadioBtn = relativeRadioBtn;
    this.tvRadioName = tvRadioName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMobileMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMobileMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params, since attaching is done below when requested;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.add_mobile_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMobileMoneyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a null result leaves this block with id naming the first
    // absent view. For example, without relative_radioBtn, the radio button and its name are
    // found, and the error reports R.id.relative_radioBtn.
    missingId: {
      id = R.id.radio_btn;
      RadioButton radioBtn = rootView.findViewById(id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.radio_btn_name;
      TextView radioBtnName = rootView.findViewById(id);
      if (radioBtnName == null) {
        break missingId;
      }

      id = R.id.relative_radioBtn;
      RelativeLayout relativeRadioBtn = rootView.findViewById(id);
      if (relativeRadioBtn == null) {
        break missingId;
      }

      id = R.id.tvRadioName;
      RelativeLayout tvRadioName = rootView.findViewById(id);
      if (tvRadioName == null) {
        break missingId;
      }

      // Unchecked cast of the root; a root of another type throws ClassCastException here.
      return new AddMobileMoneyItemBinding((RelativeLayout) rootView, radioBtn, radioBtnName,
          relativeRadioBtn, tvRadioName);
    }
    // The stored id is turned into its package:id/entry resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
