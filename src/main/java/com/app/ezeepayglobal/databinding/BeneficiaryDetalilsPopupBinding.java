/*
 * Gives typed, final references to the root and the required child views of the
 * beneficiary_detalils_popup layout, so callers read them as fields instead of calling
 * findViewById themselves. Control flows from inflate (one or three arguments) to bind. inflate
 * builds the view tree unattached and adds it to the parent only on request, and bind then looks
 * up every required child by ID in a fixed order. The first lookup that returns null ends binding
 * with a NullPointerException naming that ID. Only when all lookups succeed does bind call the
 * private constructor, so every instance holds non-null views, and each inflate or bind call
 * yields a new instance.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance is tied to one inflated view tree; the code here only holds references and never
 * changes the views.
 */
public final class BeneficiaryDetalilsPopupBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's root element must be one or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.edit_btn; like every public view field here it is final and assigned once,
   * so callers may keep it but cannot replace it.
   */
  @NonNull
  public final Button editBtn;

  /**
   * View class from the de.hdodenhof circleimageview library, found by R.id.image_close; the view
   * declared under that ID must be that class or a subclass, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imageClose;

  /**
   * Each rel* field is a RelativeLayout matched to the ID formed from its name in snake case, for
   * example relBankAccountNo to R.id.rel_bank_account_no.
   */
  @NonNull
  public final RelativeLayout relBankAccountNo;

  @NonNull
  public final RelativeLayout relBankName;

  @NonNull
  public final RelativeLayout relBeneficiaryAddress;

  @NonNull
  public final RelativeLayout relBeneficiaryEmail;

  @NonNull
  public final RelativeLayout relBeneficiaryFirstName;

  @NonNull
  public final RelativeLayout relBeneficiaryIdNo;

  @NonNull
  public final RelativeLayout relBeneficiaryIdType;

  @NonNull
  public final RelativeLayout relBeneficiaryLastName;

  @NonNull
  public final RelativeLayout relBeneficiaryNationality;

  @NonNull
  public final RelativeLayout relBeneficiaryPhone;

  @NonNull
  public final RelativeLayout relBeneficiaryRelationship;

  /**
   * Unlike the other rel* containers, this one's suffix matches no tvShow* field; the text fields
   * sharing its suffix are tvBeneficiaryType and tvBeneficiaryTypeName.
   */
  @NonNull
  public final RelativeLayout relBeneficiaryType;

  @NonNull
  public final RelativeLayout relChannelName;

  @NonNull
  public final RelativeLayout relCountryName;

  @NonNull
  public final RelativeLayout relServiceName;

  /**
   * The tv* fields pair by name suffix with the tvShow* fields further down, for example
   * tvBankName with tvShowBankName; the three with no tvShow* partner are tvBeneficiaryType,
   * tvBeneficiaryTypeName and tvCheckDetali.
   */
  @NonNull
  public final TextView tvBankAccountNo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBeneficiaryAddress;

  @NonNull
  public final TextView tvBeneficiaryEmail;

  @NonNull
  public final TextView tvBeneficiaryFirstName;

  @NonNull
  public final TextView tvBeneficiaryIdNo;

  @NonNull
  public final TextView tvBeneficiaryIdType;

  @NonNull
  public final TextView tvBeneficiaryLastName;

  @NonNull
  public final TextView tvBeneficiaryNationality;

  @NonNull
  public final TextView tvBeneficiaryPhone;

  @NonNull
  public final TextView tvBeneficiaryRelationship;

  @NonNull
  public final TextView tvBeneficiaryType;

  @NonNull
  public final TextView tvBeneficiaryTypeName;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvCheckDetali;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvServiceName;

  /**
   * The tvShow* fields are found under the tv_show_* IDs; the binding sets no text on any view, so
   * their content comes from the layout or from callers.
   */
  @NonNull
  public final TextView tvShowBankAccountNo;

  @NonNull
  public final TextView tvShowBankName;

  @NonNull
  public final TextView tvShowBeneficiaryAddress;

  @NonNull
  public final TextView tvShowBeneficiaryEmail;

  @NonNull
  public final TextView tvShowBeneficiaryFirstName;

  @NonNull
  public final TextView tvShowBeneficiaryIdNo;

  @NonNull
  public final TextView tvShowBeneficiaryIdType;

  @NonNull
  public final TextView tvShowBeneficiaryLastName;

  @NonNull
  public final TextView tvShowBeneficiaryNationality;

  @NonNull
  public final TextView tvShowBeneficiaryPhone;

  @NonNull
  public final TextView tvShowBeneficiaryRelationship;

  @NonNull
  public final TextView tvShowChannelName;

  @NonNull
  public final TextView tvShowCountryName;

  @NonNull
  public final TextView tvShowServiceName;

  /**
   * Private, so bind is the only way to build an instance, and only after all lookups succeeded.
   * The 49 parameters are positional and many share a type, so two TextView arguments swapped in
   * the bind call would still compile but wire each field to the other's view.
   */
  private BeneficiaryDetalilsPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button editBtn,
      @NonNull CircleImageView imageClose, @NonNull RelativeLayout relBankAccountNo,
      @NonNull RelativeLayout relBankName, @NonNull RelativeLayout relBeneficiaryAddress,
      @NonNull RelativeLayout relBeneficiaryEmail, @NonNull RelativeLayout relBeneficiaryFirstName,
      @NonNull RelativeLayout relBeneficiaryIdNo, @NonNull RelativeLayout relBeneficiaryIdType,
      @NonNull RelativeLayout relBeneficiaryLastName,
      @NonNull RelativeLayout relBeneficiaryNationality, @NonNull RelativeLayout relBeneficiaryPhone,
      @NonNull RelativeLayout relBeneficiaryRelationship,
      @NonNull RelativeLayout relBeneficiaryType, @NonNull RelativeLayout relChannelName,
      @NonNull RelativeLayout relCountryName, @NonNull RelativeLayout relServiceName,
      @NonNull TextView tvBankAccountNo, @NonNull TextView tvBankName,
      @NonNull TextView tvBeneficiaryAddress, @NonNull TextView tvBeneficiaryEmail,
      @NonNull TextView tvBeneficiaryFirstName, @NonNull TextView tvBeneficiaryIdNo,
      @NonNull TextView tvBeneficiaryIdType, @NonNull TextView tvBeneficiaryLastName,
      @NonNull TextView tvBeneficiaryNationality, @NonNull TextView tvBeneficiaryPhone,
      @NonNull TextView tvBeneficiaryRelationship, @NonNull TextView tvBeneficiaryType,
      @NonNull TextView tvBeneficiaryTypeName, @NonNull TextView tvChannelName,
      @NonNull TextView tvCheckDetali, @NonNull TextView tvCountryName,
      @NonNull TextView tvServiceName, @NonNull TextView tvShowBankAccountNo,
      @NonNull TextView tvShowBankName, @NonNull TextView tvShowBeneficiaryAddress,
      @NonNull TextView tvShowBeneficiaryEmail, @NonNull TextView tvShowBeneficiaryFirstName,
      @NonNull TextView tvShowBeneficiaryIdNo, @NonNull TextView tvShowBeneficiaryIdType,
      @NonNull TextView tvShowBeneficiaryLastName, @NonNull TextView tvShowBeneficiaryNationality,
      @NonNull TextView tvShowBeneficiaryPhone, @NonNull TextView tvShowBeneficiaryRelationship,
      @NonNull TextView tvShowChannelName, @NonNull TextView tvShowCountryName,
      @NonNull TextView tvShowServiceName) {
    // Plain assignments in field order; since every field is final, this is the only place each
    // one is set.
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.imageClose = imageClose;
    this.relBankAccountNo = relBankAccountNo;
    this.relBankName = relBankName;
    this.relBeneficiaryAddress = relBeneficiaryAddress;
    this.relBeneficiaryEmail = relBeneficiaryEmail;
    this.relBeneficiaryFirstName = relBeneficiaryFirstName;
    this.relBeneficiaryIdNo = relBeneficiaryIdNo;
    this.relBeneficiaryIdType = relBeneficiaryIdType;
    this.relBeneficiaryLastName = relBeneficiaryLastName;
    this.relBeneficiaryNationality = relBeneficiaryNationality;
    this.relBeneficiaryPhone = relBeneficiaryPhone;
    this.relBeneficiaryRelationship = relBeneficiaryRelationship;
    this.relBeneficiaryType = relBeneficiaryType;
    this.relChannelName = relChannelName;
    this.relCountryName = relCountryName;
    this.relServiceName = relServiceName;
    this.tvBankAccountNo = tvBankAccountNo;
    this.tvBankName = tvBankName;
    this.tvBeneficiaryAddress = tvBeneficiaryAddress;
    this.tvBeneficiaryEmail = tvBeneficiaryEmail;
    this.tvBeneficiaryFirstName = tvBeneficiaryFirstName;
    this.tvBeneficiaryIdNo = tvBeneficiaryIdNo;
    this.tvBeneficiaryIdType = tvBeneficiaryIdType;
    this.tvBeneficiaryLastName = tvBeneficiaryLastName;
    this.tvBeneficiaryNationality = tvBeneficiaryNationality;
    this.tvBeneficiaryPhone = tvBeneficiaryPhone;
    this.tvBeneficiaryRelationship = tvBeneficiaryRelationship;
    this.tvBeneficiaryType = tvBeneficiaryType;
    this.tvBeneficiaryTypeName = tvBeneficiaryTypeName;
    this.tvChannelName = tvChannelName;
    this.tvCheckDetali = tvCheckDetali;
    this.tvCountryName = tvCountryName;
    this.tvServiceName = tvServiceName;
    this.tvShowBankAccountNo = tvShowBankAccountNo;
    this.tvShowBankName = tvShowBankName;
    this.tvShowBeneficiaryAddress = tvShowBeneficiaryAddress;
    this.tvShowBeneficiaryEmail = tvShowBeneficiaryEmail;
    this.tvShowBeneficiaryFirstName = tvShowBeneficiaryFirstName;
    this.tvShowBeneficiaryIdNo = tvShowBeneficiaryIdNo;
    this.tvShowBeneficiaryIdType = tvShowBeneficiaryIdType;
    this.tvShowBeneficiaryLastName = tvShowBeneficiaryLastName;
    this.tvShowBeneficiaryNationality = tvShowBeneficiaryNationality;
    this.tvShowBeneficiaryPhone = tvShowBeneficiaryPhone;
    this.tvShowBeneficiaryRelationship = tvShowBeneficiaryRelationship;
    this.tvShowChannelName = tvShowChannelName;
    this.tvShowCountryName = tvShowCountryName;
    this.tvShowServiceName = tvShowServiceName;
  }

  /**
   * Returns the same RelativeLayout passed to bind. The return type is narrower than the View that
   * ViewBinding declares, which Java allows as a covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: it inflates with no parent and no attachment, so the root's layout_*
   * attributes are not turned into LayoutParams and the caller must add the view somewhere itself.
   */
  @NonNull
  public static BeneficiaryDetalilsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeneficiaryDetalilsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent; a given parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.beneficiary_detalils_popup, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree in both cases, so a layout missing a required ID fails here even
    // after the root was already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; rootView must be the layout's root RelativeLayout,
   * since findViewById searches it and its descendants and the result is cast at the end. A null
   * rootView fails at the first findViewById with NullPointerException.
   */
  @NonNull
  public static BeneficiaryDetalilsPopupBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because it is set before each findViewById, after a
    // break it names exactly the view that was missing.
    int id;
    // Labelled block used as a forward jump: each null check breaks to the throw after the block,
    // and falling through to the return inside means all views were found.
    missingId: {
      id = R.id.edit_btn;
      // findViewById is generic, so the result is cast to Button at this assignment; a view of an
      // incompatible class under edit_btn throws ClassCastException instead of reaching the null
      // check.
      Button editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.image_close;
      CircleImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      // Containers are checked next, in alphabetical order of ID; the order only decides which ID
      // is reported when several are missing, since only the first one gets named.
      id = R.id.rel_bank_account_no;
      RelativeLayout relBankAccountNo = rootView.findViewById(id);
      if (relBankAccountNo == null) {
        break missingId;
      }

      id = R.id.rel_bank_name;
      RelativeLayout relBankName = rootView.findViewById(id);
      if (relBankName == null) {
        break missingId;
      }

      id = R.id.rel_beneficiary_address;
      RelativeLayout relBeneficiaryAddress = rootView.findViewById(id);
      if (relBeneficiaryAddress == null) {
        break missingId;
      }

      id = R.id.rel_beneficiary_email;
      RelativeLayout relBeneficiaryEmail = rootView.findViewById(id);
      if (relBeneficiaryEmail == null) {
        break missingId;
      }

      id = R.id.rel_beneficiary_first_name;
      RelativeLayout relBeneficiaryFirstName = rootView.findViewById(id);
      if (relBeneficiaryFirstName == null) {
        break missingId;
      }

      id = R.id.rel_beneficiary_id_no;
      RelativeLayout relBeneficiaryIdNo = rootView.findViewById(id);
      if (relBeneficiaryIdNo == null) {
        break missingId;
      }

      id = R.id.rel_beneficiary_id_type;
      RelativeLayout relBeneficiaryIdType = rootView.findViewById(id);
      if (relBeneficiaryIdType == null) {
        break missingId;
      }

      id = R.id.rel_beneficiary_last_name;
      RelativeLayout relBeneficiaryLastName = rootView.findViewById(id);
      if (relBeneficiaryLastName == null) {
        break missingId;
      }

      id = R.id.rel_beneficiary_nationality;
      RelativeLayout relBeneficiaryNationality = rootView.findViewById(id);
      if (relBeneficiaryNationality == null) {
        break missingId;
      }

      id = R.id.rel_beneficiary_phone;
      RelativeLayout relBeneficiaryPhone = rootView.findViewById(id);
      if (relBeneficiaryPhone == null) {
        break missingId;
      }

      id = R.id.rel_beneficiary_relationship;
      RelativeLayout relBeneficiaryRelationship = rootView.findViewById(id);
      if (relBeneficiaryRelationship == null) {
        break missingId;
      }

      id = R.id.rel_beneficiary_type;
      RelativeLayout relBeneficiaryType = rootView.findViewById(id);
      if (relBeneficiaryType == null) {
        break missingId;
      }

      id = R.id.rel_channel_name;
      RelativeLayout relChannelName = rootView.findViewById(id);
      if (relChannelName == null) {
        break missingId;
      }

      id = R.id.rel_country_name;
      RelativeLayout relCountryName = rootView.findViewById(id);
      if (relCountryName == null) {
        break missingId;
      }

      id = R.id.rel_service_name;
      RelativeLayout relServiceName = rootView.findViewById(id);
      if (relServiceName == null) {
        break missingId;
      }

      // The tv_* lookups start here with the same pattern; a missing one aborts binding even
      // though all earlier views were found, and nothing is returned.
      id = R.id.tv_bank_account_no;
      TextView tvBankAccountNo = rootView.findViewById(id);
      if (tvBankAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_address;
      TextView tvBeneficiaryAddress = rootView.findViewById(id);
      if (tvBeneficiaryAddress == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_email;
      TextView tvBeneficiaryEmail = rootView.findViewById(id);
      if (tvBeneficiaryEmail == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_first_name;
      TextView tvBeneficiaryFirstName = rootView.findViewById(id);
      if (tvBeneficiaryFirstName == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_id_no;
      TextView tvBeneficiaryIdNo = rootView.findViewById(id);
      if (tvBeneficiaryIdNo == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_id_type;
      TextView tvBeneficiaryIdType = rootView.findViewById(id);
      if (tvBeneficiaryIdType == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_last_name;
      TextView tvBeneficiaryLastName = rootView.findViewById(id);
      if (tvBeneficiaryLastName == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_nationality;
      TextView tvBeneficiaryNationality = rootView.findViewById(id);
      if (tvBeneficiaryNationality == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_phone;
      TextView tvBeneficiaryPhone = rootView.findViewById(id);
      if (tvBeneficiaryPhone == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_relationship;
      TextView tvBeneficiaryRelationship = rootView.findViewById(id);
      if (tvBeneficiaryRelationship == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_type;
      TextView tvBeneficiaryType = rootView.findViewById(id);
      if (tvBeneficiaryType == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_type_name;
      TextView tvBeneficiaryTypeName = rootView.findViewById(id);
      if (tvBeneficiaryTypeName == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      // Example: if the layout lacked tv_check_detali, every lookup through tv_channel_name
      // succeeds, id becomes R.id.tv_check_detali, this check breaks out, and the message ends
      // with that entry's full resource name in the form package:id/tv_check_detali.
      id = R.id.tv_check_detali;
      TextView tvCheckDetali = rootView.findViewById(id);
      if (tvCheckDetali == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The tv_show_* lookups come last; a layout that has every view up to tv_service_name but
      // none of these still fails, reporting tv_show_bank_account_no.
      id = R.id.tv_show_bank_account_no;
      TextView tvShowBankAccountNo = rootView.findViewById(id);
      if (tvShowBankAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_show_bank_name;
      TextView tvShowBankName = rootView.findViewById(id);
      if (tvShowBankName == null) {
        break missingId;
      }

      id = R.id.tv_show_beneficiary_address;
      TextView tvShowBeneficiaryAddress = rootView.findViewById(id);
      if (tvShowBeneficiaryAddress == null) {
        break missingId;
      }

      id = R.id.tv_show_beneficiary_email;
      TextView tvShowBeneficiaryEmail = rootView.findViewById(id);
      if (tvShowBeneficiaryEmail == null) {
        break missingId;
      }

      id = R.id.tv_show_beneficiary_first_name;
      TextView tvShowBeneficiaryFirstName = rootView.findViewById(id);
      if (tvShowBeneficiaryFirstName == null) {
        break missingId;
      }

      id = R.id.tv_show_beneficiary_id_no;
      TextView tvShowBeneficiaryIdNo = rootView.findViewById(id);
      if (tvShowBeneficiaryIdNo == null) {
        break missingId;
      }

      id = R.id.tv_show_beneficiary_id_type;
      TextView tvShowBeneficiaryIdType = rootView.findViewById(id);
      if (tvShowBeneficiaryIdType == null) {
        break missingId;
      }

      id = R.id.tv_show_beneficiary_last_name;
      TextView tvShowBeneficiaryLastName = rootView.findViewById(id);
      if (tvShowBeneficiaryLastName == null) {
        break missingId;
      }

      id = R.id.tv_show_beneficiary_nationality;
      TextView tvShowBeneficiaryNationality = rootView.findViewById(id);
      if (tvShowBeneficiaryNationality == null) {
        break missingId;
      }

      id = R.id.tv_show_beneficiary_phone;
      TextView tvShowBeneficiaryPhone = rootView.findViewById(id);
      if (tvShowBeneficiaryPhone == null) {
        break missingId;
      }

      id = R.id.tv_show_beneficiary_relationship;
      TextView tvShowBeneficiaryRelationship = rootView.findViewById(id);
      if (tvShowBeneficiaryRelationship == null) {
        break missingId;
      }

      id = R.id.tv_show_channel_name;
      TextView tvShowChannelName = rootView.findViewById(id);
      if (tvShowChannelName == null) {
        break missingId;
      }

      id = R.id.tv_show_country_name;
      TextView tvShowCountryName = rootView.findViewById(id);
      if (tvShowCountryName == null) {
        break missingId;
      }

      // Last required lookup; passing this check is the only route to the return below.
      id = R.id.tv_show_service_name;
      TextView tvShowServiceName = rootView.findViewById(id);
      if (tvShowServiceName == null) {
        break missingId;
      }

      // Every local is non-null by now; the cast of rootView to RelativeLayout throws
      // ClassCastException if the root is another view type, even when all children were found.
      return new BeneficiaryDetalilsPopupBinding((RelativeLayout) rootView, editBtn, imageClose,
          relBankAccountNo, relBankName, relBeneficiaryAddress, relBeneficiaryEmail,
          relBeneficiaryFirstName, relBeneficiaryIdNo, relBeneficiaryIdType, relBeneficiaryLastName,
          relBeneficiaryNationality, relBeneficiaryPhone, relBeneficiaryRelationship,
          relBeneficiaryType, relChannelName, relCountryName, relServiceName, tvBankAccountNo,
          tvBankName, tvBeneficiaryAddress, tvBeneficiaryEmail, tvBeneficiaryFirstName,
          tvBeneficiaryIdNo, tvBeneficiaryIdType, tvBeneficiaryLastName, tvBeneficiaryNationality,
          tvBeneficiaryPhone, tvBeneficiaryRelationship, tvBeneficiaryType, tvBeneficiaryTypeName,
          tvChannelName, tvCheckDetali, tvCountryName, tvServiceName, tvShowBankAccountNo,
          tvShowBankName, tvShowBeneficiaryAddress, tvShowBeneficiaryEmail,
          tvShowBeneficiaryFirstName, tvShowBeneficiaryIdNo, tvShowBeneficiaryIdType,
          tvShowBeneficiaryLastName, tvShowBeneficiaryNationality, tvShowBeneficiaryPhone,
          tvShowBeneficiaryRelationship, tvShowChannelName, tvShowCountryName, tvShowServiceName);
    }
    // Reached only via break; getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException and not returned as null, so callers
    // never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
