/*
 * Shows the user's avatar and replaces it through a presenter. injectorComponent fills mPresent
 * and attaches the page. initData loads the stored address and wires the change button to the
 * photo picker. onActivityResult scales the first picked file and passes it to
 * mPresent.updateAvatar, and showData applies an avatar response to the stored address, the image
 * and the event bus.
 */
package com.zallerio.ybwp.module.mine.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.avatar.AvatarModel;
import com.zallerio.ybwp.common.event.UserUpdateEvent;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.visit.photowall.ChosePhotoPage;
import com.ap.lib.event.BusProvider;
import com.ap.lib.imgloader.GLFactory;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.util.FileUtil;
import com.ap.lib.util.StringUtil;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Describe:个人头像
 * 显示当前头像；“更换头像”打开 ChosePhotoPage 选一张（相册或拍照），压缩后上传。
 * 上传成功后保存新地址并发出 UserUpdateEvent，“我的”页头部随之刷新。
 */
public class AvatarPage extends BaseActivity {

    @Inject
    AvatarPresent mPresent;

    /**
     * Set in initData and reused by showData, so showData relies on initData having run.
     */
    private ImageView mAvatar;

    @Override
    protected void injectorComponent() {
        // Injection must run first, because mPresent is null until it does and attachV would fail.
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_avatar_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        PTitleBarView titleBarView = findViewById(R.id.title_bar);
        titleBarView.setTitleBar(this);
        titleBarView.setPageTitle("个人头像");
        titleBarView.setPageLeftBackDrawable(this, -1);

        mAvatar = findViewById(R.id.avatar_img);
        GLFactory.getLoader().loadNet(mAvatar, UserHelper.userImgUrl(), null);

        // The same constant serves as the request code here and as the expected result code in
        // onActivityResult.
        findViewById(R.id.avatar_change).setOnClickListener(v -> Router.newIntent(this)
                .putInt(ChosePhotoPage.Params.max_size, 1)
                .to(ChosePhotoPage.class)
                .requestCode(ChosePhotoPage.Params.RequestCode_Photo)
                .launch(false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ChosePhotoPage 以 RequestCode_Photo 作结果码返回所选图片路径
        if (resultCode != ChosePhotoPage.Params.RequestCode_Photo || data == null) {
            return;
        }
        ArrayList<String> paths = data.getStringArrayListExtra(ChosePhotoPage.Params.photo_array);
        // Only the first path is used, matching the limit of one photo; a null or empty list
        // uploads nothing.
        if (paths != null && paths.size() > 0) {
            // A null from scaleFile also skips the upload.
            File file = FileUtil.scaleFile(paths.get(0));
            if (file != null) {
                mPresent.updateAvatar(true, file);
            }
        }
    }

    @Override
    public void showData(RemoteResponse data) {
        // Any other response type, or an AvatarModel with empty content, changes nothing, so the
        // old image and stored address stay.
        if (data instanceof AvatarModel && StringUtil.isNotEmpty(((AvatarModel) data).content)) {
            String url = ((AvatarModel) data).content;
            // The address is stored before the event is posted, so a subscriber that reads
            // UserHelper gets the new address.
            UserHelper.updateUserAvatar(url);
            GLFactory.getLoader().loadNet(mAvatar, url, null);
            BusProvider.getBus().post(new UserUpdateEvent());
        }
    }
}
