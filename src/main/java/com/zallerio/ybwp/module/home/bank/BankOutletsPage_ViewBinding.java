/*
 * Binds five views of BankOutletsPage by id into its fields: title bar, search view, a
 * NoScrollViewPager, the bank tab view and a TabLayout. Built from the page alone, it searches the
 * window's decor view. It sets no click listeners, so unbind only nulls the five fields, once.
 */
package com.zallerio.ybwp.module.home.bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.bank.view.BankTabView;
import com.zallerio.ybwp.module.home.view.SearchView;
import com.zallerio.ybwp.widget.NoScrollViewPager;

/**
 * Binds the fields of BankOutletsPage. unbind clears them and may run only once.
 */
public class BankOutletsPage_ViewBinding implements Unbinder {
  private BankOutletsPage target;

  @UiThread
  public BankOutletsPage_ViewBinding(BankOutletsPage target) {
    // The decor view holds the page's content only after its layout is set, so binding earlier
    // makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankOutletsPage_ViewBinding(BankOutletsPage target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    // The view with this id must be a NoScrollViewPager, not a plain ViewPager, or this lookup
    // fails.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    target.mBankTabView = Utils.findRequiredViewAsType(source, R.id.bank_tab, "field 'mBankTabView'", BankTabView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankOutletsPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind throws at the check above.
    this.target = null;

    target.mPTitleBarView = null;
    target.mSearchView = null;
    target.mViewpager = null;
    target.mBankTabView = null;
    // No listeners were added in the constructor, so nothing else needs detaching.
    target.mTabLayout = null;
  }
}
