/*
 * Gives typed, final references to the views of the activity_pay_money layout, so callers need not
 * look them up by id. The inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind is the single place that resolves each child view and checks that it is
 * present, and only then calls the private constructor. A binding therefore exists only when all
 * its views were found. The root LinearLayout doubles as the activityPayMoney field.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, since the constructor is private.
 */
public final class ActivityPayMoneyBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object as the public
     * activityPayMoney field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind casts the root itself into this field, so this field and getRoot()
     * return one view.
     */
    @NonNull
    public final LinearLayout activityPayMoney;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final LinearLayout internetPayServiceHeader;

    @NonNull
    public final TextView payMoneyCode;

    @NonNull
    public final LinearLayout payMoneyParent;

    @NonNull
    public final TextView payMoneyPhoneImage;

    @NonNull
    public final RecyclerView recentTransactionView;

    @NonNull
    public final RelativeLayout relLoginToolbar;

    @NonNull
    public final TextView showBalanceCurrencyName;

    @NonNull
    public final TextView showBalanceHeaderBalanceTv;

    @NonNull
    public final ImageView showBalanceLogo;

    @NonNull
    public final RelativeLayout toolBar;

    @NonNull
    public final TextView toolbarText;

    @NonNull
    public final RelativeLayout zxingBarcodeScanner;

    /**
     * Only stores references. Every null check happens in bind before this runs, which is why each
     * parameter can carry NonNull.
     */
    private ActivityPayMoneyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityPayMoney, @NonNull ImageView backImage,
            @NonNull FloatingActionButton fab, @NonNull LinearLayout internetPayServiceHeader,
            @NonNull TextView payMoneyCode, @NonNull LinearLayout payMoneyParent,
            @NonNull TextView payMoneyPhoneImage, @NonNull RecyclerView recentTransactionView,
            @NonNull RelativeLayout relLoginToolbar, @NonNull TextView showBalanceCurrencyName,
            @NonNull TextView showBalanceHeaderBalanceTv, @NonNull ImageView showBalanceLogo,
            @NonNull RelativeLayout toolBar, @NonNull TextView toolbarText,
            @NonNull RelativeLayout zxingBarcodeScanner) {
        this.rootView = rootView;
        this.activityPayMoney = activityPayMoney;
        this.backImage = backImage;
        this.fab = fab;
        this.internetPayServiceHeader = internetPayServiceHeader;
        this.payMoneyCode = payMoneyCode;
        this.payMoneyParent = payMoneyParent;
        this.payMoneyPhoneImage = payMoneyPhoneImage;
        this.recentTransactionView = recentTransactionView;
        this.relLoginToolbar = relLoginToolbar;
        this.showBalanceCurrencyName = showBalanceCurrencyName;
        this.showBalanceHeaderBalanceTv = showBalanceHeaderBalanceTv;
        this.showBalanceLogo = showBalanceLogo;
        this.toolBar = toolBar;
        this.toolbarText = toolbarText;
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is left detached for the caller to attach. Layout
     * attributes on the root element that need a parent are not turned into layout parameters.
     */
    @NonNull
    public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters that fit that parent
        // without attaching. Attaching is then done by hand, so bind always receives the inflated
        // root and not the parent. If attachToParent is true, parent must not be null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_pay_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayMoneyBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            // The root is cast, not searched for. A root that is not a LinearLayout fails here
            // with ClassCastException before any id check.
            LinearLayout activityPayMoney = (LinearLayout) rootView;

            // id is overwritten before each lookup, so when a break fires it holds the id that was
            // missing. For example, with back_image found but fab absent, the break at the fab
            // check leaves id equal to R.id.fab.
            id = R.id.back_image;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.internet_pay_service_header;
            LinearLayout internetPayServiceHeader = rootView.findViewById(id);
            if (internetPayServiceHeader == null) {
                break missingId;
            }

            id = R.id.pay_money_code;
            TextView payMoneyCode = rootView.findViewById(id);
            if (payMoneyCode == null) {
                break missingId;
            }

            id = R.id.pay_money_parent;
            LinearLayout payMoneyParent = rootView.findViewById(id);
            if (payMoneyParent == null) {
                break missingId;
            }

            id = R.id.pay_money_phone_image;
            TextView payMoneyPhoneImage = rootView.findViewById(id);
            if (payMoneyPhoneImage == null) {
                break missingId;
            }

            id = R.id.recent_transaction_view;
            RecyclerView recentTransactionView = rootView.findViewById(id);
            if (recentTransactionView == null) {
                break missingId;
            }

            id = R.id.rel_login_toolbar;
            RelativeLayout relLoginToolbar = rootView.findViewById(id);
            if (relLoginToolbar == null) {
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

            id = R.id.zxing_barcode_scanner;
            RelativeLayout zxingBarcodeScanner = rootView.findViewById(id);
            if (zxingBarcodeScanner == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The root is passed twice, once as
            // rootView and once as activityPayMoney.
            return new ActivityPayMoneyBinding((LinearLayout) rootView, activityPayMoney, backImage,
                    fab, internetPayServiceHeader, payMoneyCode, payMoneyParent, payMoneyPhoneImage,
                    recentTransactionView, relLoginToolbar, showBalanceCurrencyName,
                    showBalanceHeaderBalanceTv, showBalanceLogo, toolBar, toolbarText,
                    zxingBarcodeScanner);
        }
        // Turns the last id tried into its resource name, in the form package:id/entry, so the
        // message names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
