/*
 * Wraps the activity_pay_money_details layout in an object holding a final, typed reference to
 * each identified view, among them editable text fields, a button and several text views. Callers
 * get an instance through an inflate overload, which builds the view tree from the layout
 * resource, or through bind when the tree already exists; both paths end in bind. bind looks up
 * each child by id in a fixed order and throws, naming the first one it cannot find, so a
 * constructed binding never holds a null view. The root LinearLayout is kept twice, as the private
 * rootView and as the public slParent.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

/**
 * Final class with a private constructor. The only way to get an instance is through the static
 * factory methods below, which keeps the all-views-present guarantee in one place.
 */
public final class ActivityPayMoneyDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot. The same object is also exposed publicly as slParent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RelativeLayout dthCountryCodeLayout;

    @NonNull
    public final TextView dthIsdName;

    @NonNull
    public final LinearLayout layoutComission;

    @NonNull
    public final RelativeLayout layoutPayServiceAmount;

    @NonNull
    public final LinearLayout linLayout;

    @NonNull
    public final LinearLayout mIsdParent;

    @NonNull
    public final LinearLayout mPayServiceLinLayout;

    @NonNull
    public final Button payMoneyBtn;

    @NonNull
    public final TextView payServiceAccountCode;

    /**
     * The EditText fields are views, not values. The binding copies no text, so current input must
     * be read from them at the time it is needed.
     */
    @NonNull
    public final EditText payServiceAmount;

    @NonNull
    public final EditText payServiceBenificaryName;

    @NonNull
    public final EditText payServiceDesc;

    @NonNull
    public final LinearLayout payServiceHeader;

    @NonNull
    public final EditText payServiceMobileNumber;

    @NonNull
    public final TextView payServiceMobileSource;

    @NonNull
    public final RelativeLayout payServiceParent;

    @NonNull
    public final TextView payServicesPhonePick;

    @NonNull
    public final RelativeLayout relLoginToolbar;

    @NonNull
    public final RelativeLayout relPayServiceAmount;

    @NonNull
    public final TextView showBalanceCurrencyName;

    @NonNull
    public final TextView showBalanceHeaderBalanceTv;

    @NonNull
    public final ImageView showBalanceLogo;

    /**
     * Not found by id: bind fills it by casting the root. So slParent, rootView and getRoot() all
     * refer to one view, and changes made through any of them affect the others.
     */
    @NonNull
    public final LinearLayout slParent;

    @NonNull
    public final RelativeLayout toolBar;

    @NonNull
    public final TextView toolbarText;

    @NonNull
    public final TextView tvCommissionFee;

    @NonNull
    public final TextView tvCommissionFeeAmount;

    @NonNull
    public final TextView tvMerchantUserName;

    @NonNull
    public final TextView tvNetPayable;

    @NonNull
    public final TextView tvNetPayableAmount;

    /**
     * Plain assignment of already-checked views. Parameter order must match the call at the end of
     * bind. Many parameters share a type, so a swapped pair would still compile and wire the wrong
     * views.
     */
    private ActivityPayMoneyDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
            @NonNull RelativeLayout dthCountryCodeLayout, @NonNull TextView dthIsdName,
            @NonNull LinearLayout layoutComission, @NonNull RelativeLayout layoutPayServiceAmount,
            @NonNull LinearLayout linLayout, @NonNull LinearLayout mIsdParent,
            @NonNull LinearLayout mPayServiceLinLayout, @NonNull Button payMoneyBtn,
            @NonNull TextView payServiceAccountCode, @NonNull EditText payServiceAmount,
            @NonNull EditText payServiceBenificaryName, @NonNull EditText payServiceDesc,
            @NonNull LinearLayout payServiceHeader, @NonNull EditText payServiceMobileNumber,
            @NonNull TextView payServiceMobileSource, @NonNull RelativeLayout payServiceParent,
            @NonNull TextView payServicesPhonePick, @NonNull RelativeLayout relLoginToolbar,
            @NonNull RelativeLayout relPayServiceAmount, @NonNull TextView showBalanceCurrencyName,
            @NonNull TextView showBalanceHeaderBalanceTv, @NonNull ImageView showBalanceLogo,
            @NonNull LinearLayout slParent, @NonNull RelativeLayout toolBar,
            @NonNull TextView toolbarText, @NonNull TextView tvCommissionFee,
            @NonNull TextView tvCommissionFeeAmount, @NonNull TextView tvMerchantUserName,
            @NonNull TextView tvNetPayable, @NonNull TextView tvNetPayableAmount) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.dthCountryCodeLayout = dthCountryCodeLayout;
        this.dthIsdName = dthIsdName;
        this.layoutComission = layoutComission;
        this.layoutPayServiceAmount = layoutPayServiceAmount;
        this.linLayout = linLayout;
        this.mIsdParent = mIsdParent;
        this.mPayServiceLinLayout = mPayServiceLinLayout;
        this.payMoneyBtn = payMoneyBtn;
        this.payServiceAccountCode = payServiceAccountCode;
        this.payServiceAmount = payServiceAmount;
        this.payServiceBenificaryName = payServiceBenificaryName;
        this.payServiceDesc = payServiceDesc;
        this.payServiceHeader = payServiceHeader;
        this.payServiceMobileNumber = payServiceMobileNumber;
        this.payServiceMobileSource = payServiceMobileSource;
        this.payServiceParent = payServiceParent;
        this.payServicesPhonePick = payServicesPhonePick;
        this.relLoginToolbar = relLoginToolbar;
        this.relPayServiceAmount = relPayServiceAmount;
        this.showBalanceCurrencyName = showBalanceCurrencyName;
        this.showBalanceHeaderBalanceTv = showBalanceHeaderBalanceTv;
        this.showBalanceLogo = showBalanceLogo;
        this.slParent = slParent;
        this.toolBar = toolBar;
        this.toolbarText = toolbarText;
        this.tvCommissionFee = tvCommissionFee;
        this.tvCommissionFeeAmount = tvCommissionFeeAmount;
        this.tvMerchantUserName = tvMerchantUserName;
        this.tvNetPayable = tvNetPayable;
        this.tvNetPayableAmount = tvNetPayableAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The inflated root is left detached, and layout attributes
     * on the root element that need a parent are not turned into layout parameters.
     */
    @NonNull
    public static ActivityPayMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater. The root is inflated detached, with
        // parent used only for layout parameters, then added by hand, so bind gets the inflated
        // root instead of the parent that inflate returns when attaching. A true flag needs a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_pay_money_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a view is missing, bind throws here, after the root may already have been added to
        // parent.
        return bind(root);
    }

    /**
     * Can also be called directly on a view tree inflated elsewhere, as long as its root is this
     * layout's LinearLayout. Lookups use findViewById on that root, so each id may sit at any
     * depth below it.
     */
    @NonNull
    public static ActivityPayMoneyDetailsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            // id always holds the most recent id tried. For instance, if back_image and
            // dth_country_code_layout are found but dth_isd_name is not, the break leaves id at
            // R.id.dth_isd_name, and that is the name reported.
            id = R.id.back_image;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.dth_country_code_layout;
            RelativeLayout dthCountryCodeLayout = rootView.findViewById(id);
            if (dthCountryCodeLayout == null) {
                break missingId;
            }

            id = R.id.dth_isd_name;
            TextView dthIsdName = rootView.findViewById(id);
            if (dthIsdName == null) {
                break missingId;
            }

            id = R.id.layout_comission;
            LinearLayout layoutComission = rootView.findViewById(id);
            if (layoutComission == null) {
                break missingId;
            }

            id = R.id.layout_pay_service_amount;
            RelativeLayout layoutPayServiceAmount = rootView.findViewById(id);
            if (layoutPayServiceAmount == null) {
                break missingId;
            }

            id = R.id.lin_layout;
            LinearLayout linLayout = rootView.findViewById(id);
            if (linLayout == null) {
                break missingId;
            }

            id = R.id.mIsd_parent;
            LinearLayout mIsdParent = rootView.findViewById(id);
            if (mIsdParent == null) {
                break missingId;
            }

            id = R.id.mPay_service_lin_layout;
            LinearLayout mPayServiceLinLayout = rootView.findViewById(id);
            if (mPayServiceLinLayout == null) {
                break missingId;
            }

            id = R.id.pay_money_btn;
            Button payMoneyBtn = rootView.findViewById(id);
            if (payMoneyBtn == null) {
                break missingId;
            }

            id = R.id.pay_service_account_code;
            TextView payServiceAccountCode = rootView.findViewById(id);
            if (payServiceAccountCode == null) {
                break missingId;
            }

            id = R.id.pay_service_amount;
            EditText payServiceAmount = rootView.findViewById(id);
            if (payServiceAmount == null) {
                break missingId;
            }

            id = R.id.pay_service_benificary_name;
            EditText payServiceBenificaryName = rootView.findViewById(id);
            if (payServiceBenificaryName == null) {
                break missingId;
            }

            id = R.id.pay_service_desc;
            EditText payServiceDesc = rootView.findViewById(id);
            if (payServiceDesc == null) {
                break missingId;
            }

            id = R.id.pay_service_header;
            LinearLayout payServiceHeader = rootView.findViewById(id);
            if (payServiceHeader == null) {
                break missingId;
            }

            id = R.id.pay_service_mobile_number;
            EditText payServiceMobileNumber = rootView.findViewById(id);
            if (payServiceMobileNumber == null) {
                break missingId;
            }

            id = R.id.pay_service_mobile_source;
            TextView payServiceMobileSource = rootView.findViewById(id);
            if (payServiceMobileSource == null) {
                break missingId;
            }

            id = R.id.pay_service_parent;
            RelativeLayout payServiceParent = rootView.findViewById(id);
            if (payServiceParent == null) {
                break missingId;
            }

            id = R.id.pay_services_phone_pick;
            TextView payServicesPhonePick = rootView.findViewById(id);
            if (payServicesPhonePick == null) {
                break missingId;
            }

            id = R.id.rel_login_toolbar;
            RelativeLayout relLoginToolbar = rootView.findViewById(id);
            if (relLoginToolbar == null) {
                break missingId;
            }

            id = R.id.rel_pay_service_amount;
            RelativeLayout relPayServiceAmount = rootView.findViewById(id);
            if (relPayServiceAmount == null) {
                break missingId;
            }

            id = R.id.show_balance_currency_name;
            TextView showBalanceCurrencyName = rootView.findViewById(id);
            if (showBalanceCurrencyName == null) {
                break missingId;
            }

            id = R.id.show_balance_header_balance_tv;
            TextView showBalanceHeaderBalanceTv = rootView.findViewById(id);
            if (showBalanceHeaderBalanceTv == null) {
                break missingId;
            }

            id = R.id.show_balance_logo;
            ImageView showBalanceLogo = rootView.findViewById(id);
            if (showBalanceLogo == null) {
                break missingId;
            }

            // Filled from the root without a lookup, so there is no null check here. A root that
            // is not a LinearLayout fails with ClassCastException instead of the missing-view
            // error. Because this cast comes after the earlier lookups, a wrong root type is
            // reported as a missing view if one of those lookups fails first.
            LinearLayout slParent = (LinearLayout) rootView;

            id = R.id.tool_bar;
            RelativeLayout toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.toolbar_text;
            TextView toolbarText = rootView.findViewById(id);
            if (toolbarText == null) {
                break missingId;
            }

            id = R.id.tv_commission_fee;
            TextView tvCommissionFee = rootView.findViewById(id);
            if (tvCommissionFee == null) {
                break missingId;
            }

            id = R.id.tv_commission_fee_amount;
            TextView tvCommissionFeeAmount = rootView.findViewById(id);
            if (tvCommissionFeeAmount == null) {
                break missingId;
            }

            id = R.id.tv_merchant_user_name;
            TextView tvMerchantUserName = rootView.findViewById(id);
            if (tvMerchantUserName == null) {
                break missingId;
            }

            id = R.id.tv_net_payable;
            TextView tvNetPayable = rootView.findViewById(id);
            if (tvNetPayable == null) {
                break missingId;
            }

            id = R.id.tv_net_payable_amount;
            TextView tvNetPayableAmount = rootView.findViewById(id);
            if (tvNetPayableAmount == null) {
                break missingId;
            }

            // Reached only after every check passed. The root is cast again here for the rootView
            // parameter, and slParent receives the same object.
            return new ActivityPayMoneyDetailsBinding((LinearLayout) rootView, backImage,
                    dthCountryCodeLayout, dthIsdName, layoutComission, layoutPayServiceAmount,
                    linLayout, mIsdParent, mPayServiceLinLayout, payMoneyBtn, payServiceAccountCode,
                    payServiceAmount, payServiceBenificaryName, payServiceDesc, payServiceHeader,
                    payServiceMobileNumber, payServiceMobileSource, payServiceParent,
                    payServicesPhonePick, relLoginToolbar, relPayServiceAmount,
                    showBalanceCurrencyName, showBalanceHeaderBalanceTv, showBalanceLogo, slParent,
                    toolBar, toolbarText, tvCommissionFee, tvCommissionFeeAmount, tvMerchantUserName,
                    tvNetPayable, tvNetPayableAmount);
        }
        // The labelled block is left only through a break, so this code runs only for a missing
        // view. getResourceName turns the numeric id into a name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown instead of returning null, which keeps the NonNull contract on
        // bind's result. Callers see only the first missing view in lookup order, not all of them.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
