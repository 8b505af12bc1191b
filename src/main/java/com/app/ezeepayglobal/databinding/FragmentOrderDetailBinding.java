/*
 * Binds the order detail layout, whose root is a ScrollView, to typed final fields for its row
 * containers and text views. Both inflate overloads funnel into bind. bind first reuses the root
 * as parentSignUp, then looks up every other field by id in a fixed order and stops at the first
 * one absent. Only a complete lookup reaches the private constructor, so every field is non-null
 * and never reassigned for the binding's lifetime. A missing view ends in a NullPointerException
 * carrying its resource name, and no partial binding is ever returned.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and shared with parentSignUp.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not a separate child: bind assigns the root ScrollView here, so this field and getRoot()
   * return the same instance.
   */
  @NonNull
  public final ScrollView parentSignUp;

  /**
   * Found by id anywhere under the root, not only among direct children. If the layout repeats an
   * id, findViewById returns the first match it meets, so only that view is bound.
   */
  @NonNull
  public final RelativeLayout relParent;

  /**
   * Each row container must exist under its id and be a RelativeLayout. A missing one makes bind
   * throw NullPointerException. A view of another type makes the generic findViewById result fail
   * its cast with ClassCastException.
   */
  @NonNull
  public final RelativeLayout relPaymentAmount;

  @NonNull
  public final RelativeLayout relPaymentCommisionFee;

  @NonNull
  public final RelativeLayout relPaymentDateTime;

  @NonNull
  public final RelativeLayout relPaymentDestination;

  @NonNull
  public final RelativeLayout relPaymentRefrence;

  @NonNull
  public final RelativeLayout relPaymentServiceName;

  @NonNull
  public final RelativeLayout relPaymentTranstionStatus;

  /**
   * The relService containers are looked up only after every relPayment one succeeded, so a
   * missing payment row is always the one reported when both sides have gaps.
   */
  @NonNull
  public final RelativeLayout relServiceAmount;

  @NonNull
  public final RelativeLayout relServiceCommisionFee;

  @NonNull
  public final RelativeLayout relServiceDateTime;

  @NonNull
  public final RelativeLayout relServiceDestination;

  @NonNull
  public final RelativeLayout relServiceName;

  @NonNull
  public final RelativeLayout relServiceRefrence;

  @NonNull
  public final RelativeLayout relServiceTranstionStatus;

  /**
   * Carries neither a payment nor a service prefix. It is the first TextView looked up, before any
   * tvPayment or tvService field.
   */
  @NonNull
  public final TextView tvCommisionFee;

  /**
   * Payment text views come in pairs by name, such as tvPaymentAmount with tvPaymentShowAmount.
   * Each member has its own id and lookup, so both are required and neither is derived from the
   * other.
   */
  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentCommisionFee;

  @NonNull
  public final TextView tvPaymentDateTime;

  @NonNull
  public final TextView tvPaymentDestination;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvPaymentRefernceId;

  @NonNull
  public final TextView tvPaymentServiceName;

  @NonNull
  public final TextView tvPaymentShowAmount;

  @NonNull
  public final TextView tvPaymentShowCommisionFee;

  @NonNull
  public final TextView tvPaymentShowDateTime;

  @NonNull
  public final TextView tvPaymentShowDestination;

  @NonNull
  public final TextView tvPaymentShowRefernceId;

  @NonNull
  public final TextView tvPaymentShowServiceName;

  @NonNull
  public final TextView tvPaymentShowTranstionStatus;

  /**
   * Looked up after the whole tvPaymentShow group, even though its sibling labels are found before
   * that group. This order decides only which id an error names.
   */
  @NonNull
  public final TextView tvPaymentTranstionStatus;

  /**
   * Service text views; unlike the payment side there is no tvServiceCommisionFee field, only
   * tvServiceShowCommisionFee, so code treating both sides alike must not assume one.
   */
  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvServiceDateTime;

  @NonNull
  public final TextView tvServiceDestination;

  @NonNull
  public final TextView tvServiceMode;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceRefernceId;

  @NonNull
  public final TextView tvServiceShowAmount;

  @NonNull
  public final TextView tvServiceShowCommisionFee;

  @NonNull
  public final TextView tvServiceShowDateTime;

  @NonNull
  public final TextView tvServiceTranstionStatus;

  /**
   * These tvShow fields carry neither prefix and are checked last. A layout missing only one of
   * them fails after every other lookup has already succeeded.
   */
  @NonNull
  public final TextView tvShowDestination;

  @NonNull
  public final TextView tvShowRefernceId;

  @NonNull
  public final TextView tvShowServiceName;

  @NonNull
  public final TextView tvShowTranstionStatus;

  /**
   * Only bind calls this private constructor, after every lookup returned non-null. Arguments must
   * follow the exact order of the call in bind. All parameters of one type are interchangeable to
   * the compiler, so a swapped pair would compile and silently bind the wrong views.
   */
  private FragmentOrderDetailBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView parentSignUp, @NonNull RelativeLayout relParent,
      @NonNull RelativeLayout relPaymentAmount, @NonNull RelativeLayout relPaymentCommisionFee,
      @NonNull RelativeLayout relPaymentDateTime, @NonNull RelativeLayout relPaymentDestination,
      @NonNull RelativeLayout relPaymentRefrence, @NonNull RelativeLayout relPaymentServiceName,
      @NonNull RelativeLayout relPaymentTranstionStatus, @NonNull RelativeLayout relServiceAmount,
      @NonNull RelativeLayout relServiceCommisionFee, @NonNull RelativeLayout relServiceDateTime,
      @NonNull RelativeLayout relServiceDestination, @NonNull RelativeLayout relServiceName,
      @NonNull RelativeLayout relServiceRefrence, @NonNull RelativeLayout relServiceTranstionStatus,
      @NonNull TextView tvCommisionFee, @NonNull TextView tvPaymentAmount,
      @NonNull TextView tvPaymentCommisionFee, @NonNull TextView tvPaymentDateTime,
      @NonNull TextView tvPaymentDestination, @NonNull TextView tvPaymentMode,
      @NonNull TextView tvPaymentRefernceId, @NonNull TextView tvPaymentServiceName,
      @NonNull TextView tvPaymentShowAmount, @NonNull TextView tvPaymentShowCommisionFee,
      @NonNull TextView tvPaymentShowDateTime, @NonNull TextView tvPaymentShowDestination,
      @NonNull TextView tvPaymentShowRefernceId, @NonNull TextView tvPaymentShowServiceName,
      @NonNull TextView tvPaymentShowTranstionStatus, @NonNull TextView tvPaymentTranstionStatus,
      @NonNull TextView tvServiceAmount, @NonNull TextView tvServiceDateTime,
      @NonNull TextView tvServiceDestination, @NonNull TextView tvServiceMode,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceRefernceId,
      @NonNull TextView tvServiceShowAmount, @NonNull TextView tvServiceShowCommisionFee,
      @NonNull TextView tvServiceShowDateTime, @NonNull TextView tvServiceTranstionStatus,
      @NonNull TextView tvShowDestination, @NonNull TextView tvShowRefernceId,
      @NonNull TextView tvShowServiceName, @NonNull TextView tvShowTranstionStatus) {
    this.rootView = rootView;
    this.parentSignUp = parentSignUp;
    this.relParent = relParent;
    this.relPaymentAmount = relPaymentAmount;
    this.relPaymentCommisionFee = relPaymentCommisionFee;
    this.relPaymentDateTime = relPaymentDateTime;
    this.relPaymentDestination = relPaymentDestination;
    this.relPaymentRefrence = relPaymentRefrence;
    this.relPaymentServiceName = relPaymentServiceName;
    this.relPaymentTranstionStatus = relPaymentTranstionStatus;
    this.relServiceAmount = relServiceAmount;
    this.relServiceCommisionFee = relServiceCommisionFee;
    this.relServiceDateTime = relServiceDateTime;
    this.relServiceDestination = relServiceDestination;
    this.relServiceName = relServiceName;
    this.relServiceRefrence = relServiceRefrence;
    this.relServiceTranstionStatus = relServiceTranstionStatus;
    this.tvCommisionFee = tvCommisionFee;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentCommisionFee = tvPaymentCommisionFee;
    this.tvPaymentDateTime = tvPaymentDateTime;
    this.tvPaymentDestination = tvPaymentDestination;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPaymentRefernceId = tvPaymentRefernceId;
    this.tvPaymentServiceName = tvPaymentServiceName;
    this.tvPaymentShowAmount = tvPaymentShowAmount;
    this.tvPaymentShowCommisionFee = tvPaymentShowCommisionFee;
    this.tvPaymentShowDateTime = tvPaymentShowDateTime;
    this.tvPaymentShowDestination = tvPaymentShowDestination;
    this.tvPaymentShowRefernceId = tvPaymentShowRefernceId;
    this.tvPaymentShowServiceName = tvPaymentShowServiceName;
    this.tvPaymentShowTranstionStatus = tvPaymentShowTranstionStatus;
    this.tvPaymentTranstionStatus = tvPaymentTranstionStatus;
    this.tvServiceAmount = tvServiceAmount;
    this.tvServiceDateTime = tvServiceDateTime;
    this.tvServiceDestination = tvServiceDestination;
    this.tvServiceMode = tvServiceMode;
    this.tvServiceName = tvServiceName;
    this.tvServiceRefernceId = tvServiceRefernceId;
    this.tvServiceShowAmount = tvServiceShowAmount;
    this.tvServiceShowCommisionFee = tvServiceShowCommisionFee;
    this.tvServiceShowDateTime = tvServiceShowDateTime;
    this.tvServiceTranstionStatus = tvServiceTranstionStatus;
    this.tvShowDestination = tvShowDestination;
    this.tvShowRefernceId = tvShowRefernceId;
    this.tvShowServiceName = tvShowServiceName;
    this.tvShowTranstionStatus = tvShowTranstionStatus;
  }

  /**
   * The covariant return narrows ViewBinding's View to ScrollView, so callers get the scroll
   * container without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's own
   * layout attributes are dropped. Use the three-argument form when they matter.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach false keeps its layout params while returning the new root.
    // With attach true, inflate would return the parent, and bind's ScrollView cast would then
    // apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The cast throws ClassCastException when the layout's top view is not a ScrollView. This
      // happens before any id lookup and outside the missing-view path, so the catch-free error
      // below never sees it.
      ScrollView parentSignUp = (ScrollView) rootView;

      // From here on, each step sets id before searching. When control breaks out, id holds
      // exactly the view that was absent, and nothing after it is looked up.
      id = R.id.rel_parent;
      RelativeLayout relParent = rootView.findViewById(id);
      if (relParent == null) {
        break missingId;
      }

      // Payment rows are checked in field order. For example, if rel_payment_date_time and
      // rel_service_name are both missing, the error names rel_payment_date_time, because it is
      // reached first and its break skips every later lookup.
      id = R.id.rel_payment_amount;
      RelativeLayout relPaymentAmount = rootView.findViewById(id);
      if (relPaymentAmount == null) {
        break missingId;
      }

      id = R.id.rel_payment_commision_fee;
      RelativeLayout relPaymentCommisionFee = rootView.findViewById(id);
      if (relPaymentCommisionFee == null) {
        break missingId;
      }

      id = R.id.rel_payment_date_time;
      RelativeLayout relPaymentDateTime = rootView.findViewById(id);
      if (relPaymentDateTime == null) {
        break missingId;
      }

      id = R.id.rel_payment_destination;
      RelativeLayout relPaymentDestination = rootView.findViewById(id);
      if (relPaymentDestination == null) {
        break missingId;
      }

      id = R.id.rel_payment_refrence;
      RelativeLayout relPaymentRefrence = rootView.findViewById(id);
      if (relPaymentRefrence == null) {
        break missingId;
      }

      id = R.id.rel_payment_service_name;
      RelativeLayout relPaymentServiceName = rootView.findViewById(id);
      if (relPaymentServiceName == null) {
        break missingId;
      }

      id = R.id.rel_payment_transtion_status;
      RelativeLayout relPaymentTranstionStatus = rootView.findViewById(id);
      if (relPaymentTranstionStatus == null) {
        break missingId;
      }

      // Service rows follow only after all payment rows were found, so these checks run against a
      // layout already known to have every relPayment container.
      id = R.id.rel_service_amount;
      RelativeLayout relServiceAmount = rootView.findViewById(id);
      if (relServiceAmount == null) {
        break missingId;
      }

      id = R.id.rel_service_commision_fee;
      RelativeLayout relServiceCommisionFee = rootView.findViewById(id);
      if (relServiceCommisionFee == null) {
        break missingId;
      }

      id = R.id.rel_service_date_time;
      RelativeLayout relServiceDateTime = rootView.findViewById(id);
      if (relServiceDateTime == null) {
        break missingId;
      }

      id = R.id.rel_service_destination;
      RelativeLayout relServiceDestination = rootView.findViewById(id);
      if (relServiceDestination == null) {
        break missingId;
      }

      id = R.id.rel_service_name;
      RelativeLayout relServiceName = rootView.findViewById(id);
      if (relServiceName == null) {
        break missingId;
      }

      id = R.id.rel_service_refrence;
      RelativeLayout relServiceRefrence = rootView.findViewById(id);
      if (relServiceRefrence == null) {
        break missingId;
      }

      id = R.id.rel_service_transtion_status;
      RelativeLayout relServiceTranstionStatus = rootView.findViewById(id);
      if (relServiceTranstionStatus == null) {
        break missingId;
      }

      // TextView lookups begin here. A view that exists under a tv_ id but is not a TextView
      // passes the null check and then fails the assignment cast with ClassCastException rather
      // than the missing-view error.
      id = R.id.tv_commision_fee;
      TextView tvCommisionFee = rootView.findViewById(id);
      if (tvCommisionFee == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = rootView.findViewById(id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_commision_fee;
      TextView tvPaymentCommisionFee = rootView.findViewById(id);
      if (tvPaymentCommisionFee == null) {
        break missingId;
      }

      id = R.id.tv_payment_date_time;
      TextView tvPaymentDateTime = rootView.findViewById(id);
      if (tvPaymentDateTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_destination;
      TextView tvPaymentDestination = rootView.findViewById(id);
      if (tvPaymentDestination == null) {
        break missingId;
      }

      // Each mode view is a single required lookup with no Show counterpart. Removing it from the
      // layout fails bind the same way as any paired view.
      id = R.id.tv_payment_mode;
      TextView tvPaymentMode = rootView.findViewById(id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_payment_refernce_id;
      TextView tvPaymentRefernceId = rootView.findViewById(id);
      if (tvPaymentRefernceId == null) {
        break missingId;
      }

      id = R.id.tv_payment_service_name;
      TextView tvPaymentServiceName = rootView.findViewById(id);
      if (tvPaymentServiceName == null) {
        break missingId;
      }

      // The tvPaymentShow group is checked after all the unpaired payment labels above, so a gap
      // among the labels is reported before any gap here.
      id = R.id.tv_payment_show_amount;
      TextView tvPaymentShowAmount = rootView.findViewById(id);
      if (tvPaymentShowAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_show_commision_fee;
      TextView tvPaymentShowCommisionFee = rootView.findViewById(id);
      if (tvPaymentShowCommisionFee == null) {
        break missingId;
      }

      id = R.id.tv_payment_show_date_time;
      TextView tvPaymentShowDateTime = rootView.findViewById(id);
      if (tvPaymentShowDateTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_show_destination;
      TextView tvPaymentShowDestination = rootView.findViewById(id);
      if (tvPaymentShowDestination == null) {
        break missingId;
      }

      id = R.id.tv_payment_show_refernce_id;
      TextView tvPaymentShowRefernceId = rootView.findViewById(id);
      if (tvPaymentShowRefernceId == null) {
        break missingId;
      }

      id = R.id.tv_payment_show_service_name;
      TextView tvPaymentShowServiceName = rootView.findViewById(id);
      if (tvPaymentShowServiceName == null) {
        break missingId;
      }

      id = R.id.tv_payment_show_transtion_status;
      TextView tvPaymentShowTranstionStatus = rootView.findViewById(id);
      if (tvPaymentShowTranstionStatus == null) {
        break missingId;
      }

      // Checked only after the whole show group succeeded, which is later than its sibling labels.
      // An error naming this id therefore means every earlier payment view was present.
      id = R.id.tv_payment_transtion_status;
      TextView tvPaymentTranstionStatus = rootView.findViewById(id);
      if (tvPaymentTranstionStatus == null) {
        break missingId;
      }

      // Service text views start once every payment text view was found. The same
      // break-on-first-absence rule decides which id is reported.
      id = R.id.tv_service_amount;
      TextView tvServiceAmount = rootView.findViewById(id);
      if (tvServiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_service_date_time;
      TextView tvServiceDateTime = rootView.findViewById(id);
      if (tvServiceDateTime == null) {
        break missingId;
      }

      id = R.id.tv_service_destination;
      TextView tvServiceDestination = rootView.findViewById(id);
      if (tvServiceDestination == null) {
        break missingId;
      }

      id = R.id.tv_service_mode;
      TextView tvServiceMode = rootView.findViewById(id);
      if (tvServiceMode == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_refernce_id;
      TextView tvServiceRefernceId = rootView.findViewById(id);
      if (tvServiceRefernceId == null) {
        break missingId;
      }

      // Only three service show views are required here, compared with seven on the payment side.
      // A layout adding more needs matching fields, lookups and constructor arguments to bind
      // them.
      id = R.id.tv_service_show_amount;
      TextView tvServiceShowAmount = rootView.findViewById(id);
      if (tvServiceShowAmount == null) {
        break missingId;
      }

      id = R.id.tv_service_show_commision_fee;
      TextView tvServiceShowCommisionFee = rootView.findViewById(id);
      if (tvServiceShowCommisionFee == null) {
        break missingId;
      }

      id = R.id.tv_service_show_date_time;
      TextView tvServiceShowDateTime = rootView.findViewById(id);
      if (tvServiceShowDateTime == null) {
        break missingId;
      }

      id = R.id.tv_service_transtion_status;
      TextView tvServiceTranstionStatus = rootView.findViewById(id);
      if (tvServiceTranstionStatus == null) {
        break missingId;
      }

      // The final group; reaching it means all row containers and every prefixed text view were
      // found.
      id = R.id.tv_show_destination;
      TextView tvShowDestination = rootView.findViewById(id);
      if (tvShowDestination == null) {
        break missingId;
      }

      id = R.id.tv_show_refernce_id;
      TextView tvShowRefernceId = rootView.findViewById(id);
      if (tvShowRefernceId == null) {
        break missingId;
      }

      id = R.id.tv_show_service_name;
      TextView tvShowServiceName = rootView.findViewById(id);
      if (tvShowServiceName == null) {
        break missingId;
      }

      id = R.id.tv_show_transtion_status;
      TextView tvShowTranstionStatus = rootView.findViewById(id);
      if (tvShowTranstionStatus == null) {
        break missingId;
      }

      // Reached only when no break ran, so every local passed here is non-null. The root is cast
      // again instead of reusing parentSignUp, but both refer to the same instance.
      return new FragmentOrderDetailBinding((ScrollView) rootView, parentSignUp, relParent,
          relPaymentAmount, relPaymentCommisionFee, relPaymentDateTime, relPaymentDestination,
          relPaymentRefrence, relPaymentServiceName, relPaymentTranstionStatus, relServiceAmount,
          relServiceCommisionFee, relServiceDateTime, relServiceDestination, relServiceName,
          relServiceRefrence, relServiceTranstionStatus, tvCommisionFee, tvPaymentAmount,
          tvPaymentCommisionFee, tvPaymentDateTime, tvPaymentDestination, tvPaymentMode,
          tvPaymentRefernceId, tvPaymentServiceName, tvPaymentShowAmount,
          tvPaymentShowCommisionFee, tvPaymentShowDateTime, tvPaymentShowDestination,
          tvPaymentShowRefernceId, tvPaymentShowServiceName, tvPaymentShowTranstionStatus,
          tvPaymentTranstionStatus, tvServiceAmount, tvServiceDateTime, tvServiceDestination,
          tvServiceMode, tvServiceName, tvServiceRefernceId, tvServiceShowAmount,
          tvServiceShowCommisionFee, tvServiceShowDateTime, tvServiceTranstionStatus,
          tvShowDestination, tvShowRefernceId, tvShowServiceName, tvShowTranstionStatus);
    }
    // getResourceName turns the numeric id left by the last assignment into its package:type/entry
    // name, so the message identifies the view in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a complete binding or an
    // exception, never a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
