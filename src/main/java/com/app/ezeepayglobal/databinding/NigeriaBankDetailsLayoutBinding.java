/*
 * Binds the nigeria_bank_details_layout, a RelativeLayout root holding a Button, five
 * RelativeLayouts and twelve TextViews, to typed final fields. inflate creates the view tree and
 * calls bind; bind resolves each child by id in a fixed order and passes them to the private
 * constructor, so every field of an instance is non-null. If any child is absent, no instance is
 * created and the exception names the first id that failed.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class NigeriaBankDetailsLayoutBinding implements ViewBinding {
  /**
   * Private, so callers use getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final RelativeLayout relAccountExpiration;

  @NonNull
  public final RelativeLayout relTrnsferAccountNumber;

  @NonNull
  public final RelativeLayout relTrnsferAmount;

  @NonNull
  public final RelativeLayout relTrnsferRefNumber;

  /**
   * Unlike the other RelativeLayout fields, its id has no rel_ prefix; the field follows the id
   * trnsfer_bnk_name as it stands.
   */
  @NonNull
  public final RelativeLayout trnsferBnkName;

  @NonNull
  public final TextView tvAccountExpiration;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBnkTrnsfer;

  @NonNull
  public final TextView tvBnkTrnsferNote;

  @NonNull
  public final TextView tvNgnAccountExpiration;

  @NonNull
  public final TextView tvNgnAccountNumber;

  @NonNull
  public final TextView tvNgnBalnce;

  @NonNull
  public final TextView tvNgnBankName;

  @NonNull
  public final TextView tvNgnRefNumber;

  @NonNull
  public final TextView tvRefernceNumber;

  @NonNull
  public final TextView tvTrnsferAccountNumber;

  @NonNull
  public final TextView tvTrnsferAmount;

  /**
   * Private: bind is the only caller and passes the nineteen views in the order its lookups run.
   */
  private NigeriaBankDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeBtn, @NonNull RelativeLayout relAccountExpiration,
      @NonNull RelativeLayout relTrnsferAccountNumber, @NonNull RelativeLayout relTrnsferAmount,
      @NonNull RelativeLayout relTrnsferRefNumber, @NonNull RelativeLayout trnsferBnkName,
      @NonNull TextView tvAccountExpiration, @NonNull TextView tvBankName,
      @NonNull TextView tvBnkTrnsfer, @NonNull TextView tvBnkTrnsferNote,
      @NonNull TextView tvNgnAccountExpiration, @NonNull TextView tvNgnAccountNumber,
      @NonNull TextView tvNgnBalnce, @NonNull TextView tvNgnBankName,
      @NonNull TextView tvNgnRefNumber, @NonNull TextView tvRefernceNumber,
      @NonNull TextView tvTrnsferAccountNumber, @NonNull TextView tvTrnsferAmount) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.relAccountExpiration = relAccountExpiration;
    this.relTrnsferAccountNumber = relTrnsferAccountNumber;
    this.relTrnsferAmount = relTrnsferAmount;
    this.relTrnsferRefNumber = relTrnsferRefNumber;
    this.trnsferBnkName = trnsferBnkName;
    this.tvAccountExpiration = tvAccountExpiration;
    this.tvBankName = tvBankName;
    this.tvBnkTrnsfer = tvBnkTrnsfer;
    this.tvBnkTrnsferNote = tvBnkTrnsferNote;
    this.tvNgnAccountExpiration = tvNgnAccountExpiration;
    this.tvNgnAccountNumber = tvNgnAccountNumber;
    this.tvNgnBalnce = tvNgnBalnce;
    this.tvNgnBankName = tvNgnBankName;
    this.tvNgnRefNumber = tvNgnRefNumber;
    this.tvRefernceNumber = tvRefernceNumber;
    this.tvTrnsferAccountNumber = tvTrnsferAccountNumber;
    this.tvTrnsferAmount = tvTrnsferAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static NigeriaBankDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are ignored, so use the three-argument form
    // when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NigeriaBankDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the layout's own root; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.nigeria_bank_details_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NigeriaBankDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run top to bottom and stop at the first null; id then holds that failed id for the
    // message below the block.
    missingId: {
      id = R.id.closeBtn;
      // Searches rootView and all its descendants, so the button may be nested inside any child
      // layout.
      Button closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.rel_account_expiration;
      RelativeLayout relAccountExpiration = rootView.findViewById(id);
      if (relAccountExpiration == null) {
        break missingId;
      }

      id = R.id.rel_trnsfer_account_number;
      RelativeLayout relTrnsferAccountNumber = rootView.findViewById(id);
      if (relTrnsferAccountNumber == null) {
        break missingId;
      }

      id = R.id.rel_trnsfer_amount;
      RelativeLayout relTrnsferAmount = rootView.findViewById(id);
      if (relTrnsferAmount == null) {
        break missingId;
      }

      id = R.id.rel_trnsfer_ref_number;
      RelativeLayout relTrnsferRefNumber = rootView.findViewById(id);
      if (relTrnsferRefNumber == null) {
        break missingId;
      }

      id = R.id.trnsfer_bnk_name;
      RelativeLayout trnsferBnkName = rootView.findViewById(id);
      if (trnsferBnkName == null) {
        break missingId;
      }

      id = R.id.tv_account_expiration;
      TextView tvAccountExpiration = rootView.findViewById(id);
      if (tvAccountExpiration == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bnk_trnsfer;
      TextView tvBnkTrnsfer = rootView.findViewById(id);
      if (tvBnkTrnsfer == null) {
        break missingId;
      }

      id = R.id.tv_bnk_trnsfer_note;
      TextView tvBnkTrnsferNote = rootView.findViewById(id);
      if (tvBnkTrnsferNote == null) {
        break missingId;
      }

      // Example: if tv_ngn_account_expiration is absent, the ten lookups above succeed, the break
      // leaves id at R.id.tv_ngn_account_expiration, and the exception message names it.
      id = R.id.tv_ngn_account_expiration;
      TextView tvNgnAccountExpiration = rootView.findViewById(id);
      if (tvNgnAccountExpiration == null) {
        break missingId;
      }

      id = R.id.tv_ngn_account_number;
      TextView tvNgnAccountNumber = rootView.findViewById(id);
      if (tvNgnAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_ngn_balnce;
      TextView tvNgnBalnce = rootView.findViewById(id);
      if (tvNgnBalnce == null) {
        break missingId;
      }

      id = R.id.tv_ngn_bank_name;
      TextView tvNgnBankName = rootView.findViewById(id);
      if (tvNgnBankName == null) {
        break missingId;
      }

      id = R.id.tv_ngn_ref_number;
      TextView tvNgnRefNumber = rootView.findViewById(id);
      if (tvNgnRefNumber == null) {
        break missingId;
      }

      id = R.id.tv_refernce_number;
      TextView tvRefernceNumber = rootView.findViewById(id);
      if (tvRefernceNumber == null) {
        break missingId;
      }

      id = R.id.tv_trnsfer_account_number;
      TextView tvTrnsferAccountNumber = rootView.findViewById(id);
      if (tvTrnsferAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_trnsfer_amount;
      TextView tvTrnsferAmount = rootView.findViewById(id);
      if (tvTrnsferAmount == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root type throws ClassCastException only
      // after all eighteen lookups succeed.
      return new NigeriaBankDetailsLayoutBinding((RelativeLayout) rootView, closeBtn,
          relAccountExpiration, relTrnsferAccountNumber, relTrnsferAmount, relTrnsferRefNumber,
          trnsferBnkName, tvAccountExpiration, tvBankName, tvBnkTrnsfer, tvBnkTrnsferNote,
          tvNgnAccountExpiration, tvNgnAccountNumber, tvNgnBalnce, tvNgnBankName, tvNgnRefNumber,
          tvRefernceNumber, tvTrnsferAccountNumber, tvTrnsferAmount);
    }
    // Reached only by a break, so id holds a real lookup id; its resource name makes the failing
    // entry readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
