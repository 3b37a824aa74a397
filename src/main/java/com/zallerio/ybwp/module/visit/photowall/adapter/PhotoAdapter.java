/*
 * Backs a picture-picking grid in which position 0 is always a camera tile and every later
 * position is a thumbnail with a selection marker. addAll loads PictureModel entries in reversed
 * order. changeSelection flips an entry's isSeleted flag while keeping a running count that may
 * not exceed maxImageNum, and getSelected collects the flagged entries. The camera tile's listener
 * comes from setCameraClick and is read each time position 0 is drawn, so it must be set before
 * that cell is drawn.
 */
package com.zallerio.ybwp.module.visit.photowall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.module.visit.photowall.imageload.loader.ImageManager;
import com.zallerio.ybwp.module.visit.photowall.model.PictureModel;
import com.zallerio.ybwp.module.visit.photowall.widget.LoaderImageView;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.ui.resource.Resource;

import java.util.ArrayList;
import java.util.Collections;

public class PhotoAdapter extends BaseAdapter
{
	private Context mContext;
	/**
	 * Backing list in display order; index 0 sits under the camera tile, so its entry is never
	 * drawn as a thumbnail.
	 */
	private ArrayList<PictureModel> mDatas = new ArrayList<PictureModel>();
	/**
	 * Upper bound on selected pictures, set once by the constructor.
	 */
	private int maxImageNum;
	/**
	 * Running count of entries selected through changeSelection, checked against maxImageNum
	 * before another selection is allowed.
	 */
	private int seleteNum;

	private View.OnClickListener mCameraClick;

	public PhotoAdapter(Context context, int imageNum)
	{
		super();
		this.mContext = context;
		maxImageNum = imageNum;
	}

	@Override
	public int getCount()
	{
		return mDatas.size();
	}

	@Override
	public PictureModel getItem(int position)
	{
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * Walks the list in order and returns a new list of each entry whose isSeleted is true; it is
	 * empty when nothing is selected.
	 */
	public ArrayList<PictureModel> getSelected()
	{
		ArrayList<PictureModel> dataT = new ArrayList<PictureModel>();
		for (int i = 0; i < mDatas.size(); i++)
		{
			if (mDatas.get(i).isSeleted)
			{
				dataT.add(mDatas.get(i));
			}
		}
		return dataT;
	}

	public void addAll(ArrayList<PictureModel> files)
	{
		try
		{
			// Collections.reverse works in place, so the caller's list is reversed as well; e.g.
			// [a, b, c] becomes [c, b, a] both here and in the caller.
			Collections.reverse(files);
			mDatas.clear();
			mDatas.addAll(files);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Runs even when copying threw, so the grid redraws from whatever mDatas holds.
		notifyDataSetChanged();
	}

	/**
	 * Only picture cells from getView carry a ViewHolder tag. The camera tile has no tag, and a view
	 * without one is ignored.
	 */
	public void changeSelection(View v, int position)
	{
		if (!(v.getTag() instanceof ViewHolder))
		{
			return;
		}
		// Deselecting is always allowed; selecting is refused with a toast once seleteNum equals
		// maxImageNum, e.g. with a cap of 9 a tenth tap only shows the message.
		if (mDatas.get(position).isSeleted)
		{
			mDatas.get(position).isSeleted = false;
			seleteNum -= 1;
		}
		else
		{
			if (seleteNum == maxImageNum)
			{
				ToastUtils.showSingleToast(
						String.format(Resource.tip(BaseApp.getInstance().getContext(), R.string.mine_module_suggest_photo_max_num), maxImageNum + ""));
			}
			else
			{
				mDatas.get(position).isSeleted = true;
				seleteNum += 1;
			}
		}
		// The marker is refreshed from the model afterwards, so a refused selection leaves it
		// unselected.
		ViewHolder holder = (ViewHolder) v.getTag();
		holder.imgQueueMultiSelected.setSelected(mDatas.get(position).isSeleted);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = null;

		// Each call inflates a fresh view and ignores convertView, so no state carries over
		// between positions.
		if (position == 0)
		{
			view = LayoutInflater.from(mContext).inflate(R.layout.view_gallery_camera_layout, parent, false);
			ImageView camera = view.findViewById(R.id.camera_imagview);
			camera.setOnClickListener(mCameraClick);
		}
		else
		{
			view = LayoutInflater.from(mContext).inflate(R.layout.adapter_gallery_layout, parent, false);
			ViewHolder holder = new ViewHolder();
			holder.imgQueue = view.findViewById(R.id.imgQueue);
			holder.imgQueueMultiSelected = view.findViewById(R.id.imgQueueMultiSelected);
			view.setTag(holder);

			// A null path shows the ic_photo placeholder instead of going through ImageManager.
			String path = mDatas.get(position).sdcardPath;
			if (path != null)
				ImageManager.from(mContext).displayImage(holder.imgQueue, path, R.drawable.ic_photo);
			else
			{
				holder.imgQueue.setImageResource(R.drawable.ic_photo);
			}
			holder.imgQueueMultiSelected.setSelected(mDatas.get(position).isSeleted);
		}
		return view;
	}

	/**
	 * Keeps a picture cell's thumbnail and marker so changeSelection can update the marker without
	 * searching the view again.
	 */
	public class ViewHolder
	{
		LoaderImageView imgQueue;
		ImageView imgQueueMultiSelected;
	}

	public void setCameraClick(View.OnClickListener cameraClick)
	{
		this.mCameraClick = cameraClick;
	}

}
