/*
 * Holds typed references to the views of the change-password layout, so callers reach them without
 * repeated id lookups. An instance comes from one of the inflate methods, which inflate
 * R.layout.activity_change_password and pass the new tree to bind, or from bind called on a tree
 * that is already inflated. bind resolves fifteen child views in a fixed order and either returns
 * a fully populated instance or throws. Every public field is therefore non-null once an object
 * exists, and all of them are final and set once by the private constructor.
 */
package com.midevan.nbgys.databinding;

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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts it to
   * LinearLayoutCompat, so the layout's root element must be that class or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Resolved from btn_forget_password and declared as TextView; findChildViewById casts to the
   * variable's type, so a view of an incompatible class under that id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText confirmPasswordEt;

  @NonNull
  public final LinearLayoutCompat confirmPasswordRoot;

  @NonNull
  public final ImageView confirmPasswordStatus;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final LinearLayout llOldPwd;

  @NonNull
  public final LinearLayoutCompat newPasswordRoot;

  @NonNull
  public final EditText oldPasswordEt;

  @NonNull
  public final LinearLayoutCompat oldPasswordRoot;

  @NonNull
  public final ImageView oldPasswordStatus;

  @NonNull
  public final RelativeLayout oldPasswordTitle;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageView passwordStatus;

  @NonNull
  public final TextView tvNewPwdTitle;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked that
   * none of these arguments is null.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnForgetPassword, @NonNull Button btnSubmit,
      @NonNull EditText confirmPasswordEt, @NonNull LinearLayoutCompat confirmPasswordRoot,
      @NonNull ImageView confirmPasswordStatus, @NonNull TextView errorTip,
      @NonNull LinearLayout llOldPwd, @NonNull LinearLayoutCompat newPasswordRoot,
      @NonNull EditText oldPasswordEt, @NonNull LinearLayoutCompat oldPasswordRoot,
      @NonNull ImageView oldPasswordStatus, @NonNull RelativeLayout oldPasswordTitle,
      @NonNull EditText passwordEt, @NonNull ImageView passwordStatus,
      @NonNull TextView tvNewPwdTitle) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnSubmit = btnSubmit;
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordRoot = confirmPasswordRoot;
    this.confirmPasswordStatus = confirmPasswordStatus;
    this.errorTip = errorTip;
    this.llOldPwd = llOldPwd;
    this.newPasswordRoot = newPasswordRoot;
    this.oldPasswordEt = oldPasswordEt;
    this.oldPasswordRoot = oldPasswordRoot;
    this.oldPasswordStatus = oldPasswordStatus;
    this.oldPasswordTitle = oldPasswordTitle;
    this.passwordEt = passwordEt;
    this.passwordStatus = passwordStatus;
    this.tvNewPwdTitle = tvNewPwdTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the concrete LinearLayoutCompat type, so callers need no
   * cast; it returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent
   * and the caller must supply them when it adds the view somewhere.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater even when not attaching, so the root receives
   * LayoutParams generated from that parent.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater returns the parent rather than the new
    // view when it attaches, and bind needs the new view itself.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // Attaching happens here instead; parent must be non-null whenever attachToParent is true,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view below rootView in declaration order and stops at the first one not found.
   * For example, if both btn_submit and error_tip are absent, only btn_submit is reported. On
   * success, rootView becomes the root of the result.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_forget_password;
      TextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.confirm_password_et;
      EditText confirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.confirm_password_root;
      LinearLayoutCompat confirmPasswordRoot = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordRoot == null) {
        break missingId;
      }

      id = R.id.confirm_password_status;
      ImageView confirmPasswordStatus = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordStatus == null) {
        break missingId;
      }

      id = R.id.error_tip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.ll_oldPwd;
      LinearLayout llOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (llOldPwd == null) {
        break missingId;
      }

      id = R.id.new_password_root;
      LinearLayoutCompat newPasswordRoot = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRoot == null) {
        break missingId;
      }

      id = R.id.old_password_et;
      EditText oldPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEt == null) {
        break missingId;
      }

      id = R.id.old_password_root;
      LinearLayoutCompat oldPasswordRoot = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordRoot == null) {
        break missingId;
      }

      id = R.id.old_password_status;
      ImageView oldPasswordStatus = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordStatus == null) {
        break missingId;
      }

      id = R.id.old_password_title;
      RelativeLayout oldPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordTitle == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_status;
      ImageView passwordStatus = ViewBindings.findChildViewById(rootView, id);
      if (passwordStatus == null) {
        break missingId;
      }

      id = R.id.tv_newPwdTitle;
      TextView tvNewPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwdTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ActivityChangePasswordBinding((LinearLayoutCompat) rootView, btnForgetPassword,
          btnSubmit, confirmPasswordEt, confirmPasswordRoot, confirmPasswordStatus, errorTip,
          llOldPwd, newPasswordRoot, oldPasswordEt, oldPasswordRoot, oldPasswordStatus,
          oldPasswordTitle, passwordEt, passwordStatus, tvNewPwdTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, with an entry such as
    // id/btn_submit, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which is what lets callers treat the result of bind as
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
