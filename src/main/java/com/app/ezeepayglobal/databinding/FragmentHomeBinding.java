/*
 * Binds the home screen layout: a paged intro area with a page indicator, two service lists with
 * their headers, a mobile-number spinner, country and service controls, a balance panel and the
 * scroll and pull-to-refresh containers. The inflate overloads build the layout and hand its root
 * to bind. bind looks up twenty child views in a fixed order, wraps the balance view in its own
 * binding and reuses the root as zambiaHome. The first missing view ends the search with a
 * NullPointerException naming its id; otherwise the private constructor stores every reference
 * once.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.ezeepayglobal.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Callers reach the views only through these final fields and getRoot; a new instance comes only
 * from inflate or bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Page indicator from the viewpagerindicator library; the binding only finds it and does not
   * link it to viewPager.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final RelativeLayout introImagesLayout;

  @NonNull
  public final RelativeLayout layoutCountryList;

  @NonNull
  public final LinearLayout linParent;

  @NonNull
  public final RecyclerView rcvAddService;

  @NonNull
  public final RecyclerView rcvPayService;

  @NonNull
  public final RelativeLayout relAddLayout;

  @NonNull
  public final RelativeLayout relPayLayout;

  @NonNull
  public final RelativeLayout relViewpagerLayout;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final NestedScrollView scrllView;

  @NonNull
  public final ImageView serviceDropDownImg;

  /**
   * Holds a nested binding, not a View: bind finds the view with the show_balance_for_zambia id
   * and passes it to ShowBalanceBinding.bind.
   */
  @NonNull
  public final ShowBalanceBinding showBalanceForZambia;

  @NonNull
  public final Spinner spinnerMobileNoList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddService;

  @NonNull
  public final TextView tvChangeCountry;

  @NonNull
  public final TextView tvPayService;

  @NonNull
  public final TextView tvSelectMobileNumber;

  /**
   * Typed as a plain View, so any widget with the view1 id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout zambiaHome;

  /**
   * Private; bind reaches this call only after every lookup succeeded, so all twenty-three
   * references are non-null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull RelativeLayout introImagesLayout,
      @NonNull RelativeLayout layoutCountryList, @NonNull LinearLayout linParent,
      @NonNull RecyclerView rcvAddService, @NonNull RecyclerView rcvPayService,
      @NonNull RelativeLayout relAddLayout, @NonNull RelativeLayout relPayLayout,
      @NonNull RelativeLayout relViewpagerLayout, @NonNull RelativeLayout relative,
      @NonNull NestedScrollView scrllView, @NonNull ImageView serviceDropDownImg,
      @NonNull ShowBalanceBinding showBalanceForZambia, @NonNull Spinner spinnerMobileNoList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAddService,
      @NonNull TextView tvChangeCountry, @NonNull TextView tvPayService,
      @NonNull TextView tvSelectMobileNumber, @NonNull View view1, @NonNull ViewPager viewPager,
      @NonNull RelativeLayout zambiaHome) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.introImagesLayout = introImagesLayout;
    this.layoutCountryList = layoutCountryList;
    this.linParent = linParent;
    this.rcvAddService = rcvAddService;
    this.rcvPayService = rcvPayService;
    this.relAddLayout = relAddLayout;
    this.relPayLayout = relPayLayout;
    this.relViewpagerLayout = relViewpagerLayout;
    this.relative = relative;
    this.scrllView = scrllView;
    this.serviceDropDownImg = serviceDropDownImg;
    this.showBalanceForZambia = showBalanceForZambia;
    this.spinnerMobileNoList = spinnerMobileNoList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddService = tvAddService;
    this.tvChangeCountry = tvChangeCountry;
    this.tvPayService = tvPayService;
    this.tvSelectMobileNumber = tvSelectMobileNumber;
    this.view1 = view1;
    this.viewPager = viewPager;
    this.zambiaHome = zambiaHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached; the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the inflated root; with true it would return
    // the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Leaving the block by return is the success path; any break skips to the code that builds the
    // error message.
    missingId: {
      // Lookups follow the field order, so the error names the first absent view: if both
      // indicator and viewPager are missing, only indicator is reported.
      id = R.id.indicator;
      CirclePageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.intro_images_layout;
      RelativeLayout introImagesLayout = rootView.findViewById(id);
      if (introImagesLayout == null) {
        break missingId;
      }

      id = R.id.layout_country_list;
      RelativeLayout layoutCountryList = rootView.findViewById(id);
      if (layoutCountryList == null) {
        break missingId;
      }

      id = R.id.lin_parent;
      LinearLayout linParent = rootView.findViewById(id);
      if (linParent == null) {
        break missingId;
      }

      id = R.id.rcv_add_service;
      RecyclerView rcvAddService = rootView.findViewById(id);
      if (rcvAddService == null) {
        break missingId;
      }

      id = R.id.rcv_pay_service;
      RecyclerView rcvPayService = rootView.findViewById(id);
      if (rcvPayService == null) {
        break missingId;
      }

      id = R.id.rel_add_layout;
      RelativeLayout relAddLayout = rootView.findViewById(id);
      if (relAddLayout == null) {
        break missingId;
      }

      id = R.id.rel_pay_layout;
      RelativeLayout relPayLayout = rootView.findViewById(id);
      if (relPayLayout == null) {
        break missingId;
      }

      id = R.id.rel_viewpager_layout;
      RelativeLayout relViewpagerLayout = rootView.findViewById(id);
      if (relViewpagerLayout == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.scrll_view;
      NestedScrollView scrllView = rootView.findViewById(id);
      if (scrllView == null) {
        break missingId;
      }

      id = R.id.service_drop_down_img;
      ImageView serviceDropDownImg = rootView.findViewById(id);
      if (serviceDropDownImg == null) {
        break missingId;
      }

      // The balance panel is checked for null before it is wrapped, so ShowBalanceBinding.bind
      // never receives a missing view.
      id = R.id.show_balance_for_zambia;
      View show_balance_for_zambia = rootView.findViewById(id);
      if (show_balance_for_zambia == null) {
        break missingId;
      }
      // Any failure inside the nested bind comes from that class, not from this block's break
      // path.
      ShowBalanceBinding showBalanceForZambia = ShowBalanceBinding.bind(show_balance_for_zambia);

      id = R.id.spinner_mobile_no_list;
      Spinner spinnerMobileNoList = rootView.findViewById(id);
      if (spinnerMobileNoList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_service;
      TextView tvAddService = rootView.findViewById(id);
      if (tvAddService == null) {
        break missingId;
      }

      // The id name mixes case while the field uses camel case; the id constant must match the
      // layout exactly or the lookup returns null.
      id = R.id.tv_changeCountry;
      TextView tvChangeCountry = rootView.findViewById(id);
      if (tvChangeCountry == null) {
        break missingId;
      }

      id = R.id.tv_pay_service;
      TextView tvPayService = rootView.findViewById(id);
      if (tvPayService == null) {
        break missingId;
      }

      id = R.id.tv_select_mobile_number;
      TextView tvSelectMobileNumber = rootView.findViewById(id);
      if (tvSelectMobileNumber == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported as a
      // NullPointerException before a wrong root type can raise ClassCastException.
      RelativeLayout zambiaHome = (RelativeLayout) rootView;

      // rootView is cast again for the root field; both casts yield the same object as zambiaHome.
      return new FragmentHomeBinding((RelativeLayout) rootView, indicator, introImagesLayout,
          layoutCountryList, linParent, rcvAddService, rcvPayService, relAddLayout, relPayLayout,
          relViewpagerLayout, relative, scrllView, serviceDropDownImg, showBalanceForZambia,
          spinnerMobileNoList, swipeRefreshLayout, tvAddService, tvChangeCountry, tvPayService,
          tvSelectMobileNumber, view1, viewPager, zambiaHome);
    }
    // getResourceName maps the id left from the failed lookup to a name such as
    // "<package>:id/viewPager" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
