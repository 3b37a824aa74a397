/*
 * Implements a search bar with an edit box and a cancel button. The cancel button follows the
 * text: it shows while there is text and hides once the text is emptied. Pressing the keyboard's
 * search action hides the keyboard, then either shows a toast for empty input or passes the text
 * to the listener. Cancel clears the text and notifies the listener. setOnSearchListener must be
 * called before the user can search or cancel, because both paths call mSearchListener without a
 * null check.
 */
package com.zallerio.ybwp.module.home.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.util.StringUtil;

public class SearchView extends BaseView {

  @BindView(R.id.search_cancel)
  TextView mCancel;
  @BindView(R.id.search_edit)
  EditText mEdit;
  @BindView(R.id.ll_search)
  LinearLayout mLLSearch;

  /**
   * Stays null until setOnSearchListener is called.
   */
  private onSearchListener mSearchListener;

  public SearchView(Context context) {
    super(context);
  }

  public SearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void injectorComponent() {
    getViewComponent().inject(this);
  }

  @Override
  public void initData() {
    mEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Fires on every edit, including setText. Clearing the box therefore hides the cancel
        // button again.
        if (s.toString().length() > 0) {
          UiUtils.setViewVisible(mCancel);
        } else {
          UiUtils.setViewGone(mCancel);
        }
      }
    });

    // Returns true only for the search action, which consumes it. Any other action returns false
    // and gets the default handling.
    mEdit.setOnEditorActionListener((v, actionId, event) -> {
      boolean isSearch = false;
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        KeyboardUtils.hideSoftInput(getContext(), mEdit);

        // Empty input shows a toast and never reaches the listener.
        if (StringUtil.isEmpty(mEdit.getText().toString())) {
          ToastUtils.showSingleToast(R.string.tip_search_content);
        } else {
          mSearchListener.search(mEdit.getText().toString());
        }
        isSearch = true;
      }
      return isSearch;
    });

    // Tapping the box shows the cursor and the cancel button even when the box is empty. The
    // button hides again only after a later edit leaves the text empty.
    mEdit.setOnClickListener(v -> {
      mEdit.setCursorVisible(true);
      UiUtils.setViewVisible(mCancel);
    });
  }

  @Override
  public int getLayoutResId() {
    return R.layout.view_search_layuot;
  }

  @OnClick({ R.id.search_cancel, R.id.search_edit })
  public void onclick(View view) {
    switch (view.getId()) {
      case R.id.search_cancel:
        // Clearing the text first runs afterTextChanged, which hides the cancel button before the
        // listener's cancel is called.
        mEdit.setText("");
        mSearchListener.cancel();
        break;
      case R.id.search_edit:
        mEdit.setCursorVisible(true);
        break;
    }
  }

  /**
   * Takes one of View's visibility constants.
   */
  public void setCancelVisibility(int visibility) {
    mCancel.setVisibility(visibility);
  }

  public EditText getEdit() {
    return mEdit;
  }

  public void setHint(String hint) {
    mEdit.setHint(hint);
  }

  public void setOnSearchListener(onSearchListener listener) {
    mSearchListener = listener;
  }

  /**
   * drawable is a drawable resource id, not a Drawable.
   */
  public void setSearchViewBg(int drawable){
    mLLSearch.setBackgroundResource(drawable);
  }

  public interface onSearchListener {

    public void search(String text);

    public void cancel();
  }
}
