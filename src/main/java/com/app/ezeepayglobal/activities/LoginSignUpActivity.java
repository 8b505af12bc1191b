/*
 * Hosts the login and sign-up screens as fragments swapped in one container, R.id.login_container.
 * onCreate reads the launch intent and shows WelcomeFragment (with the user id and service id)
 * when the type is 2, and LoginFragment otherwise. Fragments call loginToolbar to set the shared
 * toolbar's title, and the toolbar's parts are shown or hidden by the class of the fragment
 * currently in the container. The system back press and the toolbar back image both lead back to
 * LoginFragment through replaceFragment, and a back press from LoginFragment closes the app's
 * task.
 */
package com.app.ezeepayglobal.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.databinding.ActivityLoginSignUpBinding;
import com.app.ezeepayglobal.fragments.ForgetPassFragment;
import com.app.ezeepayglobal.fragments.ForgetPasswordFragment;
import com.app.ezeepayglobal.fragments.LoginFragment;
import com.app.ezeepayglobal.fragments.MerchantSignUpFragment;
import com.app.ezeepayglobal.fragments.SignUpFragment;
import com.app.ezeepayglobal.fragments.WelcomeFragment;

public class LoginSignUpActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityLoginSignUpBinding binding;
    private String loginUserId;
    private int loginServiceID;
    /**
     * Chooses the first fragment; it is 0 when the extra is missing, which falls to the
     * LoginFragment branch.
     */
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginSignUpBinding.inflate(getLayoutInflater());
        binding.toolbarLoginActivity.backImage.setOnClickListener(this);
        setContentView(binding.getRoot());
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            loginUserId = getIntent().getStringExtra("userid");
            loginServiceID = getIntent().getIntExtra("serviceId", 0);
        }
        // Types 1 and 0 (or any other value) behave the same; only 2 shows a different screen.
        if (type == 1) {
            addFragment(new LoginFragment());
        } else if (type == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("userid", loginUserId);
            bundle.putInt("serviceId", loginServiceID);
            // Goes through replaceFragment, not addFragment, so WelcomeFragment is tagged and
            // pushed on the back stack under its class name.
            replaceFragment(WelcomeFragment.newInstance(bundle), true);
        } else {
            addFragment(new LoginFragment());
        }
    }

    /**
     * The visibility argument applies to the whole toolbar view, and the title is set in every
     * case. The inner bar, back image and logo are then set from the fragment found in the
     * container, so the right fragment must already be attached when this runs. With no fragment
     * (null) the else branch hides all three.
     */
    public void loginToolbar(String text, int visibility) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.login_container);
        findViewById(R.id.toolbar_login_activity).setVisibility(visibility);
        binding.toolbarLoginActivity.toolbarText.setText(text);
        if (fragment instanceof ForgetPasswordFragment || (fragment instanceof SignUpFragment) || (fragment instanceof MerchantSignUpFragment)) {
            binding.toolbarLoginActivity.relLoginToolbar.setVisibility(View.VISIBLE);
            binding.toolbarLoginActivity.backImage.setVisibility(View.VISIBLE);
            binding.toolbarLoginActivity.welcomeLogoImage.setVisibility(View.GONE);
        } else if ((fragment instanceof WelcomeFragment)) {
            binding.toolbarLoginActivity.relLoginToolbar.setVisibility(View.VISIBLE);
            binding.toolbarLoginActivity.welcomeLogoImage.setVisibility(View.VISIBLE);
            binding.toolbarLoginActivity.backImage.setVisibility(View.VISIBLE);
        } else if (fragment instanceof ForgetPassFragment) {
            binding.toolbarLoginActivity.relLoginToolbar.setVisibility(View.VISIBLE);
            binding.toolbarLoginActivity.welcomeLogoImage.setVisibility(View.GONE);
            binding.toolbarLoginActivity.backImage.setVisibility(View.VISIBLE);
        } else {
            binding.toolbarLoginActivity.relLoginToolbar.setVisibility(View.GONE);
            binding.toolbarLoginActivity.backImage.setVisibility(View.GONE);
            binding.toolbarLoginActivity.welcomeLogoImage.setVisibility(View.GONE);
        }
    }

    /**
     * A plain add with no tag and no back stack entry, so replaceFragment's tag and back stack
     * lookups never find a fragment added here.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.login_container, fragment);
        fragmentTransaction.commit();
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        // Used as both the tag and the back stack name, for example
        // "com.app.ezeepayglobal.fragments.LoginFragment".
        String backStateName = fragment.getClass().getName();

        FragmentManager manager = getSupportFragmentManager();
        // With flags 0 this pops the entries above the newest one with this name and keeps that
        // entry. It returns true if such an entry existed, and in that case the passed fragment
        // instance is not used.
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
        // It also does nothing when a fragment with this tag is already attached, so the same
        // class is not stacked twice.
        if (!fragmentPopped && manager.findFragmentByTag(backStateName) == null) {
            // Queues a pop of every remaining entry; unlike popBackStackImmediate, this does not
            // run immediately.
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction ft = manager.beginTransaction();

            // Replace removes every fragment in the container, including one attached by
            // addFragment without a tag.
            ft.replace(R.id.login_container, fragment, backStateName);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

            if (addToBackStack) {
                ft.addToBackStack(backStateName);
            }

            ft.commit();
        }
    }


    /**
     * super is not called, so only the cases below react, and any other fragment, or none, ignores
     * the back press.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.login_container);
        if (fragment instanceof SignUpFragment || (fragment instanceof ForgetPasswordFragment) || (fragment instanceof WelcomeFragment) || (fragment instanceof MerchantSignUpFragment)) {
            // For example, from WelcomeFragment opened with type 2 there is no LoginFragment entry
            // or tag, so the back stack is cleared and LoginFragment replaces it.
            replaceFragment(new LoginFragment(), true);
        } else if (fragment instanceof ForgetPassFragment) {
            replaceFragment(new LoginFragment(), true);
        } else if (fragment instanceof LoginFragment) {
            // Finishes this activity and the activities below it in the task that share its
            // affinity.
            finishAffinity();
        }
    }


    @Override
    public void onClick(View v) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.login_container);
        switch (v.getId()) {
            case R.id.back_image:
                if (fragment instanceof ForgetPasswordFragment || (fragment instanceof SignUpFragment)) {
                    // Runs the AppCompatActivity back handling, not this class's override, so it
                    // pops the fragment back stack, or finishes the activity when the stack is
                    // empty.
                    super.onBackPressed();
                } else if (fragment instanceof ForgetPassFragment || (fragment instanceof WelcomeFragment) || (fragment instanceof MerchantSignUpFragment)) {
                    replaceFragment(new LoginFragment(), true);
                }
                break;
        }
    }
}
