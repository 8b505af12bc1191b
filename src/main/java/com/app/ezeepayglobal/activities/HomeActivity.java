/*
 * Hosts the signed-in area of the app: one frame, app_bar_home_frame, shows the current screen
 * fragment, and a drawer and toolbar move between those screens. Navigation goes through
 * replaceFragment, which keeps one instance per fragment class, or through addFragment, which
 * stacks a HomeFragment on top. homeToolbar sets which toolbar buttons show, based on the fragment
 * now in the frame. The back key and the toolbar back button send most screens back to
 * HomeFragment and start callUsereDetailsApi again. That call loads the user's profile into public
 * fields and into the drawer header. doubleBackToExitPressedOnce is shared by the back handler,
 * both navigation methods and onResume.
 */
package com.app.ezeepayglobal.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.ezeepayglobal.Base.BaseApplication;
import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.databinding.ActivityHomeBinding;
import com.app.ezeepayglobal.fragments.AddMoneyFragment;
import com.app.ezeepayglobal.fragments.AirtimeFragment;
import com.app.ezeepayglobal.fragments.ApiKeyFragment;
import com.app.ezeepayglobal.fragments.BenificaryFragment;
import com.app.ezeepayglobal.fragments.ChangePasswordFragment;
import com.app.ezeepayglobal.fragments.ContactUsFragment;
import com.app.ezeepayglobal.fragments.EditBenficiaryFragment;
import com.app.ezeepayglobal.fragments.FaqFragment;
import com.app.ezeepayglobal.fragments.HomeFragment;
import com.app.ezeepayglobal.fragments.IntGiftVoucherFragment;
import com.app.ezeepayglobal.fragments.InternetFragment;
import com.app.ezeepayglobal.fragments.MakePaymentFragment;
import com.app.ezeepayglobal.fragments.MerchantFragment;
import com.app.ezeepayglobal.fragments.MerchantStoreFragment;
import com.app.ezeepayglobal.fragments.MerchantStoreHistoryFragment;
import com.app.ezeepayglobal.fragments.MobileMoneyFragment;
import com.app.ezeepayglobal.fragments.MobileRechFragment;
import com.app.ezeepayglobal.fragments.MyProfileFragment;
import com.app.ezeepayglobal.fragments.NotificationFragment;
import com.app.ezeepayglobal.fragments.OrderDetailFragment;
import com.app.ezeepayglobal.fragments.OrderHistoryFragment;
import com.app.ezeepayglobal.fragments.PayBillFragment;
import com.app.ezeepayglobal.fragments.SettingFragment;
import com.app.ezeepayglobal.fragments.ShowCodeFragment;
import com.app.ezeepayglobal.fragments.SuccessFragment;
import com.app.ezeepayglobal.fragments.TTBBenificaryFragment;
import com.app.ezeepayglobal.fragments.TTBEditBeneficiaryFragment;
import com.app.ezeepayglobal.fragments.TVRechFragment;
import com.app.ezeepayglobal.fragments.TransStatementFragment;
import com.app.ezeepayglobal.fragments.TransferToBankFragment;
import com.app.ezeepayglobal.fragments.TravelFragment;
import com.app.ezeepayglobal.fragments.ViewPaymentReqFragment;
import com.app.ezeepayglobal.fragments.WelcomeFragment;
import com.app.ezeepayglobal.fragments.XBetFragment;
import com.app.ezeepayglobal.models.LoginModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;
import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gets its own toolbar and drawer clicks through onClick and drawer menu picks through
 * onNavigationItemSelected. Other code can reach its public fields and its homeToolbar,
 * addFragment and replaceFragment methods.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * View binding for the whole layout. Every view lookup depends on it, so onCreate inflates it
     * before anything else.
     */
    ActivityHomeBinding binding;
    public ImageView ivNnotification;
    /**
     * Filled from the user details response and also saved to preferences. It keeps its default of
     * 0 until the first successful call.
     */
    public int walletUserId;
    public String category;
    private NavigationView navigationView;
    private AppUpdater appUpdater;
    public ImageView editImageView, saveImageView;
    public String imageUrl;
    /**
     * Set by the first back press on HomeFragment. It is cleared by addFragment, replaceFragment
     * and onResume, so any navigation in between means two more presses are needed.
     */
    private boolean doubleBackToExitPressedOnce;
    public TextView headerUserName;
    /**
     * One dialog reused by every user details call. It must exist before callUsereDetailsApi runs,
     * because that method shows it.
     */
    ProgressDialog progressdialog;
    public String userId;
    /**
     * Read from the launching Intent. It is 0 when the extra is absent.
     */
    public int serviceId;

    String nav_FirstName, nav_LastName;
    /**
     * Only firstName and lastName are assigned in this class, from the user details response.
     */
    public String firstName,lastName,emailAdd,phoneNumber,emailStatus,phoneStatus,kycStatus;
    public int idd;
    CircleImageView navProfileImage;
    /**
     * These toolbar views are assigned in setUpClickListener. They stay null until that runs.
     */
    public RelativeLayout relDnldStatementImage, relNotificationLayout;
    public TextView notification_count;
    public RelativeLayout relCountNoti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The binding must exist before setUpClickListener reads its views, and
        // the dialog must exist before callUsereDetailsApi shows it.
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());

        progressdialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");

        // Null if the launching Intent carries no "userid" extra.
        userId = getIntent().getStringExtra("userid");
        serviceId = getIntent().getIntExtra("serviceId",0);

        initAppUpdater();
        setUpClickListener();

        // Runs asynchronously. Its callback looks up the navigation header with findViewById,
        // which works because setContentView has run by the time the response arrives on the main
        // thread.
        callUsereDetailsApi();

        // The commit is only scheduled here, so the transaction runs after setContentView has
        // attached the frame that holds the fragment.
        addFragment(new HomeFragment());
        setContentView(binding.getRoot());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass, which passes results on to any fragment that started
        // the request.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Besides registering listeners, it caches toolbar views in public fields. homeToolbar uses
     * editImageView, saveImageView and relDnldStatementImage, so this must run before any call to
     * it.
     */
    private void setUpClickListener() {
        binding.navigationView.setNavigationItemSelectedListener(this);
        // onClick acts only on the back_image and menu_image ids. A click from any other view
        // registered here passes through both checks and does nothing.
        binding.drawerLayout.setOnClickListener(this);
        binding.toolbarHomeActivity.menuImage.setOnClickListener(this);
        binding.toolbarHomeActivity.backImage.setOnClickListener(this);
        binding.toolbarHomeActivity.relNotification.setOnClickListener(this);
        editImageView = binding.toolbarHomeActivity.editIcon;
        saveImageView = binding.toolbarHomeActivity.saveIcon;
        relDnldStatementImage = binding.toolbarHomeActivity.relDownloadStatementImage;
        relNotificationLayout = binding.toolbarHomeActivity.relNotification;
        ivNnotification = binding.toolbarHomeActivity.icNotification;
        notification_count = binding.toolbarHomeActivity.notificationCount;
        relCountNoti = binding.toolbarHomeActivity.relCountNoti;

    }



    /**
     * Builds an AppUpdater that compares the installed build with its Google Play listing and
     * offers an update in a dialog. Passing null to setButtonDoNotShowAgain removes that button,
     * so the user can only update or dismiss.
     */
    private void initAppUpdater() {
        appUpdater = new AppUpdater(this);
        appUpdater.setDisplay(Display.DIALOG);
        appUpdater.setUpdateFrom(UpdateFrom.GOOGLE_PLAY);
        appUpdater.setButtonDoNotShowAgain(null);
        appUpdater.setIcon(R.drawable.centrelized_logo);
        appUpdater.setButtonDismissClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismissing stops the updater, so it does not prompt again while this instance
                // runs.
                appUpdater.stop();
            }
        });
        // Starts the check once per onCreate.
        appUpdater.start();
    }

    /**
     * The caller sets the title text and the visibility of the toolbar's relative container. The
     * button set is then chosen from the fragment now in the frame, so this gives the right result
     * only after that fragment is attached. For example, OrderHistoryFragment gets the back arrow
     * plus the download statement button. If the frame is empty, the last branch shows the drawer
     * menu button.
     */
    public void homeToolbar(String strToolbarText, int vis) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.app_bar_home_frame);
        binding.toolbarHomeActivity.relative.setVisibility(vis);
        binding.toolbarHomeActivity.toolBarText.setText(strToolbarText);
        // The profile screen is the only one that shows the edit icon. saveImageView is left
        // untouched here, so it keeps whatever visibility it had before.
        if (currentFragment instanceof MyProfileFragment) {
            editImageView.setVisibility(View.VISIBLE);
            relDnldStatementImage.setVisibility(View.GONE);
            binding.toolbarHomeActivity.menuImage.setVisibility(View.GONE);
            binding.toolbarHomeActivity.backImage.setVisibility(View.VISIBLE);
            binding.toolbarHomeActivity.homeToolbarIv.setVisibility(View.GONE);
            binding.toolbarHomeActivity.relNotification.setVisibility(View.GONE);

        } else if (currentFragment instanceof MobileMoneyFragment ||
                currentFragment instanceof MobileRechFragment ||
                currentFragment instanceof SettingFragment ||
                currentFragment instanceof ChangePasswordFragment ||
                currentFragment instanceof PayBillFragment ||
                currentFragment instanceof IntGiftVoucherFragment ||
                currentFragment instanceof InternetFragment ||
                currentFragment instanceof TravelFragment ||
                currentFragment instanceof TVRechFragment ||
                currentFragment instanceof OrderDetailFragment||
                currentFragment instanceof NotificationFragment||
                currentFragment instanceof ContactUsFragment || currentFragment instanceof AirtimeFragment || currentFragment instanceof AddMoneyFragment
                || currentFragment instanceof ViewPaymentReqFragment || currentFragment instanceof ShowCodeFragment || currentFragment instanceof MakePaymentFragment
                || currentFragment instanceof MerchantFragment || currentFragment instanceof XBetFragment || currentFragment instanceof TransStatementFragment || currentFragment instanceof MerchantStoreFragment || currentFragment instanceof FaqFragment
                || currentFragment instanceof BenificaryFragment || currentFragment instanceof ApiKeyFragment || currentFragment instanceof TransferToBankFragment || currentFragment instanceof EditBenficiaryFragment
                || currentFragment instanceof TTBBenificaryFragment || currentFragment instanceof TTBEditBeneficiaryFragment|| currentFragment instanceof MerchantStoreHistoryFragment) {
            // Every screen in this list gets only a back arrow: no menu, notification or action
            // icons.
            binding.toolbarHomeActivity.menuImage.setVisibility(View.GONE);
            binding.toolbarHomeActivity.backImage.setVisibility(View.VISIBLE);
            binding.toolbarHomeActivity.homeToolbarIv.setVisibility(View.GONE);
            binding.toolbarHomeActivity.relNotification.setVisibility(View.GONE);
            editImageView.setVisibility(View.GONE);
            saveImageView.setVisibility(View.GONE);
            relDnldStatementImage.setVisibility(View.GONE);

        } else {
            // HomeFragment is the only screen that shows the notification layout next to the menu
            // button.
            if (currentFragment instanceof HomeFragment){
                binding.toolbarHomeActivity.relNotification.setVisibility(View.VISIBLE);
                binding.toolbarHomeActivity.menuImage.setVisibility(View.VISIBLE);
                binding.toolbarHomeActivity.backImage.setVisibility(View.GONE);
                binding.toolbarHomeActivity.homeToolbarIv.setVisibility(View.GONE);
                editImageView.setVisibility(View.GONE);
                saveImageView.setVisibility(View.GONE);
                relDnldStatementImage.setVisibility(View.GONE);
            }
            else if (currentFragment instanceof SuccessFragment){
                // Hides every toolbar control, so the toolbar gives no way to leave this screen.
                binding.toolbarHomeActivity.homeToolbarIv.setVisibility(View.GONE);
                binding.toolbarHomeActivity.relNotification.setVisibility(View.GONE);
                binding.toolbarHomeActivity.menuImage.setVisibility(View.GONE);
                binding.toolbarHomeActivity.backImage.setVisibility(View.GONE);
                editImageView.setVisibility(View.GONE);
                saveImageView.setVisibility(View.GONE);
                relDnldStatementImage.setVisibility(View.GONE);
            }
            else if (currentFragment instanceof OrderHistoryFragment) {
                binding.toolbarHomeActivity.menuImage.setVisibility(View.GONE);
                binding.toolbarHomeActivity.relNotification.setVisibility(View.GONE);
                binding.toolbarHomeActivity.backImage.setVisibility(View.VISIBLE);
                binding.toolbarHomeActivity.homeToolbarIv.setVisibility(View.GONE);
                editImageView.setVisibility(View.GONE);
                saveImageView.setVisibility(View.GONE);
                // Only OrderHistoryFragment shows the download statement button.
                relDnldStatementImage.setVisibility(View.VISIBLE);
            }
            else {
                // Any other fragment, including WelcomeFragment, shows just the drawer menu
                // button.
                binding.toolbarHomeActivity.menuImage.setVisibility(View.VISIBLE);
                binding.toolbarHomeActivity.backImage.setVisibility(View.GONE);
                binding.toolbarHomeActivity.homeToolbarIv.setVisibility(View.GONE);
                binding.toolbarHomeActivity.relNotification.setVisibility(View.GONE);
                editImageView.setVisibility(View.GONE);
                saveImageView.setVisibility(View.GONE);
                relDnldStatementImage.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Uses add rather than replace: the new fragment goes on top of whatever the frame holds, with
     * no tag and no back stack entry. findFragmentById then returns it as the current screen.
     * Choosing Home from the drawer therefore adds another HomeFragment each time.
     */
    public void addFragment(Fragment fragment) {
        doubleBackToExitPressedOnce = false;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.app_bar_home_frame, fragment);
        fragmentTransaction.commit();

    }

    public void replaceFragment(Fragment fragment, boolean isAddToBackStack) {
        // The tag is the fully qualified class name, so lookups match any instance of the same
        // class. A new instance that matches carries no new state onto the screen.
        String tagName = fragment.getClass().getName();
        doubleBackToExitPressedOnce = false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops synchronously back to an existing entry for this class, keeping that entry. True
        // means one was found below the top and is now on top; an entry already on top gives false.
        boolean isFragmentPopped = fragmentManager.popBackStackImmediate(tagName, 0);
        // If either check finds this class, the passed instance is dropped and the screen shown
        // stays.
        if (!isFragmentPopped && fragmentManager.findFragmentByTag(tagName) == null) {
            // Clears the whole back stack before the new transaction. Both operations go on the
            // same queue, so the pop runs first and the stack then holds at most the one entry
            // added below.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.app_bar_home_frame, fragment, tagName);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // onBackPressed never calls the superclass, so the back key never pops these entries.
            // They matter only to the popBackStackImmediate lookup at the start of this method.
            if (isAddToBackStack) {
                ft.addToBackStack(tagName);
            }
            ft.commit();

        }

    }

    /**
     * Fills the drawer header from the values cached in PreferenceUtil rather than from a network
     * call. The header is item 0 of the NavigationView.
     */
    private void updateNavigationViewHeaderData() {
        NavigationView navigationView = findViewById(R.id.navigationView);
        View headerView = navigationView.getHeaderView(0);

        headerUserName = headerView.findViewById(R.id.header_home_username_tv);
        navProfileImage = headerView.findViewById(R.id.nav_profileImage);

        headerUserName.setText(PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_FIRST_NAME() + " " + PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_LAST_NAME());
        // Loads the image only when a cached value exists. Otherwise the header image keeps its
        // current drawable.
        if(PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_API_DATA() != null)
        {
            Glide.with(BaseApplication.getContext()).load(PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_API_DATA())
                    .placeholder(R.drawable.default_user_menu)
                    .into(navProfileImage);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Home uses addFragment, so it never clears the back stack. Every other listed item goes
        // through replaceFragment with a back stack entry.
        switch (item.getItemId()) {
            case R.id.profile:
                replaceFragment(new MyProfileFragment(), true);
                break;
            case R.id.home:
                addFragment(new HomeFragment());
                break;
            case R.id.order_history:
                replaceFragment(new OrderHistoryFragment(), true);
                break;

            case R.id.setting:
                replaceFragment(new SettingFragment(), true);
                break;
            case R.id.faq:
                replaceFragment(new FaqFragment(), true);
                break;

            case R.id.contact_us:
                replaceFragment(new ContactUsFragment(), true);
                break;

            case R.id.apikey:
                replaceFragment(new ApiKeyFragment(), true);
                break;
            default:
                break;
        }
        // The drawer closes for every item, including ids not handled above. Returning true marks
        // the item as selected.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Never calls super.onBackPressed, so the default behaviour of popping the stack or
        // finishing never happens. A fragment in none of the branches below, such as
        // SuccessFragment or an empty frame, makes back do nothing.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.app_bar_home_frame);
        if (currentFragment instanceof HomeFragment) {
            // There is no timeout. The flag stays set until onResume or a navigation clears it, so
            // the second press exits however much later it comes.
            if (doubleBackToExitPressedOnce) {
                finish();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Press once again to exit app!", Toast.LENGTH_SHORT).show();
            return;
        }
        else if (currentFragment instanceof MobileMoneyFragment ||
                currentFragment instanceof MobileRechFragment ||
                currentFragment instanceof ChangePasswordFragment ||
                currentFragment instanceof MyProfileFragment ||
                currentFragment instanceof IntGiftVoucherFragment||
                currentFragment instanceof ApiKeyFragment ||
                currentFragment instanceof SettingFragment ||
                currentFragment instanceof OrderHistoryFragment || currentFragment instanceof InternetFragment || currentFragment instanceof TravelFragment
                || currentFragment instanceof TVRechFragment || currentFragment instanceof PayBillFragment || currentFragment instanceof TTBEditBeneficiaryFragment
                || currentFragment instanceof NotificationFragment || currentFragment instanceof ContactUsFragment || currentFragment instanceof ShowCodeFragment
                || currentFragment instanceof AddMoneyFragment || currentFragment instanceof ViewPaymentReqFragment || currentFragment instanceof MakePaymentFragment
                || currentFragment instanceof AirtimeFragment || currentFragment instanceof MerchantFragment || currentFragment instanceof XBetFragment || currentFragment instanceof TransStatementFragment || currentFragment instanceof FaqFragment
                || currentFragment instanceof TransferToBankFragment|| currentFragment instanceof BenificaryFragment|| currentFragment instanceof EditBenficiaryFragment|| currentFragment instanceof TTBBenificaryFragment || currentFragment instanceof MerchantStoreFragment|| currentFragment instanceof MerchantStoreHistoryFragment) {
            // Every listed screen goes straight to HomeFragment, whatever path led to it, and the
            // profile is fetched again so the drawer header and the public user fields are
            // refreshed.
            replaceFragment(new HomeFragment(), true);
            callUsereDetailsApi();
        }

        else if (currentFragment instanceof OrderDetailFragment) {
            // OrderDetailFragment is the only nested screen. It returns to the order list, not to
            // home.
            replaceFragment(new OrderHistoryFragment(), true);
        }
        else if (currentFragment instanceof WelcomeFragment)
        {
            // Opens the login and sign-up screen without calling finish, so this activity stays
            // underneath it in the task.
            startActivity(new Intent(HomeActivity.this, LoginSignUpActivity.class));

        }
    }

    @Override
    public void onClick(View view) {

        // The fragment shown in the frame decides what the toolbar back arrow does, just as in
        // onBackPressed.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.app_bar_home_frame);
        int id = view.getId();

        if (id == R.id.back_image) {
            // Handles the same screens as onBackPressed, except that HomeFragment and
            // WelcomeFragment are not covered. The arrow is hidden on HomeFragment anyway, because
            // homeToolbar hides it there.
            if (currentFragment instanceof MobileMoneyFragment ||
                    currentFragment instanceof MobileRechFragment ||
                    currentFragment instanceof ChangePasswordFragment ||
                    currentFragment instanceof MyProfileFragment ||
                    currentFragment instanceof SettingFragment ||
                    currentFragment instanceof TTBEditBeneficiaryFragment ||
                    currentFragment instanceof IntGiftVoucherFragment ||
                    currentFragment instanceof OrderHistoryFragment || currentFragment instanceof InternetFragment
                    || currentFragment instanceof TravelFragment || currentFragment instanceof TVRechFragment || currentFragment instanceof PayBillFragment|| currentFragment instanceof NotificationFragment|| currentFragment instanceof ContactUsFragment || currentFragment instanceof MakePaymentFragment || currentFragment instanceof AirtimeFragment
                    || currentFragment instanceof ShowCodeFragment || currentFragment instanceof AddMoneyFragment || currentFragment instanceof ViewPaymentReqFragment|| currentFragment instanceof MerchantFragment|| currentFragment instanceof XBetFragment|| currentFragment instanceof TransStatementFragment
            || currentFragment instanceof FaqFragment|| currentFragment instanceof  TransferToBankFragment|| currentFragment instanceof ApiKeyFragment|| currentFragment instanceof BenificaryFragment || currentFragment instanceof EditBenficiaryFragment || currentFragment instanceof TTBBenificaryFragment || currentFragment instanceof MerchantStoreFragment|| currentFragment instanceof MerchantStoreHistoryFragment) {

                // Goes home and refreshes the user details, so the header shows any changes made
                // on the screen just left.
                replaceFragment(new HomeFragment(), true);
                callUsereDetailsApi();
            } else if (currentFragment instanceof OrderDetailFragment) {
                replaceFragment(new OrderHistoryFragment(), true);
            }
        }
        else if (id == R.id.menu_image) {
            // Opens the drawer from the start edge, the same edge onNavigationItemSelected closes.
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }


    /**
     * Fetches the signed-in user's details with Retrofit and spreads the result over the public
     * fields, the preferences and the drawer header. With no connection it returns at once: no
     * dialog, no message, and the fields keep their old values.
     */
    private void callUsereDetailsApi() {
        if (Utility.isInternetConnection(this)) {
            progressdialog.show();
            // Closes any open soft keyboard while the request is in flight.
            Utility.hideKeyboard(this);

            ApiInterface apiService = AppControllerr.getRetrofit()
                    .create(ApiInterface.class);

            Call<LoginModel> call = apiService.getUserDetailsApi();

            // enqueue runs the request off the main thread. On Android, Retrofit delivers both
            // callbacks on the main thread, so touching views there is allowed.
            call.enqueue(new Callback<LoginModel>() {
                @Override
                public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                    try {
                        // Dismissed first, so the dialog closes on every response, including an
                        // HTTP error, which otherwise changes nothing.
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            LoginModel loginModel = response.body();
                            if (response.body() != null) {
                                // If getApiData() returns null, this throws NullPointerException,
                                // and the outer catch turns it into the generic snackbar.
                                idd = loginModel.getApiData().getId();
                                firstName = loginModel.getApiData().getFirstName();
                                lastName = loginModel.getApiData().getLastName();
                                imageUrl = loginModel.getApiData().getProfileImage();
                                walletUserId = loginModel.getApiData().getWalletuserid();
                                category = loginModel.getApiData().getCategory();
                                Log.d("category",""+category);
                                // The wallet user id and, further down, the user id are saved so
                                // other screens can read them without calling this API again.
                                PreferenceUtil.instanceOf(BaseApplication.getContext()).setPREF_WALLET_USER_ID(walletUserId);
                                NavigationView navigationView = findViewById(R.id.navigationView);
                                View headerView = navigationView.getHeaderView(0);
                                headerUserName = headerView.findViewById(R.id.header_home_username_tv);
                                navProfileImage = headerView.findViewById(R.id.nav_profileImage);

                                // setOnClickListener replaces any earlier listener, so repeated
                                // calls leave exactly one handler. Tapping the header image opens
                                // the profile and closes the drawer.
                                headerView.findViewById(R.id.nav_profileImage).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        replaceFragment(new MyProfileFragment(), true);
                                        binding.drawerLayout.closeDrawer(GravityCompat.START);
                                    }
                                });

                                // Glide shows the placeholder while the image loads or when
                                // imageUrl is null. Any exception is swallowed so the header name
                                // below is still set.
                                try {
                                    Glide.with(BaseApplication.getContext()).load(imageUrl)
                                            .placeholder(R.drawable.default_user_menu)
                                            .into(navProfileImage);
                                }catch (Exception e)
                                {

                                }

                                // Concatenation turns a null name part into the text "null".
                                headerUserName.setText(firstName + " " + lastName);
                                PreferenceUtil.instanceOf(BaseApplication.getContext()).setPREF_ID(idd);

                            }
                        }
                    } catch (Exception e) {
                        // Any runtime failure while handling the response lands here. The dialog
                        // is dismissed again and a generic error shows in a snackbar on the
                        // fragment frame.
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(HomeActivity.this, binding.toolbarHomeActivity.appBarHomeFrame, getResources().getString(R.string.msg_something_went_wrong));
                    }

                }

                @Override
                public void onFailure(Call<LoginModel> call, Throwable t) {
                    // Network or conversion failures close the dialog and show the same generic
                    // message as a failure while handling a response.
                    progressdialog.dismiss();
                    Utility.showSnackbarMessage(HomeActivity.this, binding.toolbarHomeActivity.appBarHomeFrame, getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the activity resets the exit flag, so a press made before the app went to
        // the background cannot count as the first of the pair.
        doubleBackToExitPressedOnce=false;
    }
}
