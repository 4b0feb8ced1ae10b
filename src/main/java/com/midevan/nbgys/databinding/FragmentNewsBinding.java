/*
 * Binds the fragment_news layout: a LinearLayout root holding a clear button, a help text, a
 * MagicIndicator and a ScrollViewPager. inflate builds the tree and passes it to bind, which finds
 * the four children by id in declaration order and throws, naming the first one missing. The
 * indicator and the pager are only held side by side; nothing here connects them.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.viewpager.ScrollViewPager;
import com.midevan.nbgys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClearMsg;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ScrollViewPager viewPager;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClearMsg,
      @NonNull TextView btnHelp, @NonNull MagicIndicator magicIndicator,
      @NonNull ScrollViewPager viewPager) {
    this.rootView = rootView;
    this.btnClearMsg = btnClearMsg;
    this.btnHelp = btnHelp;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it after inflating
   * unattached.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If, say, magic_indicator is absent, id still holds R.id.magic_indicator at the break.
   * viewPager is then never looked up, and the message names magic_indicator.
   */
  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_clear_msg;
      ImageView btnClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnClearMsg == null) {
        break missingId;
      }

      id = R.id.btn_help;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found. A root of another
      // type therefore fails with a ClassCastException, not with the missing-id message.
      return new FragmentNewsBinding((LinearLayout) rootView, btnClearMsg, btnHelp, magicIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
