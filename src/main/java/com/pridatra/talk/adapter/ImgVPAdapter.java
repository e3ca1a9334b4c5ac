/*
 * Pages through a list of photos, creating one ImageView per page on demand and removing it when
 * the pager discards that page. Each photo is loaded from one of three sources chosen by its url,
 * and a tap on any page reports that page's position to the registered listener.
 */
package com.pridatra.talk.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pridatra.talk.R;
import com.pridatra.talk.network.model.HomePageUserPhotoModel;

import java.util.List;

public class ImgVPAdapter extends PagerAdapter {
    private List<HomePageUserPhotoModel> paths;

    private Context context;

    public ImgVPAdapter(Context context, List<HomePageUserPhotoModel> paths) {
        this.context = context;
        this.paths = paths;
    }

    private AllClickListener allClickListener;

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself, so identity decides the match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_img_large, null);

        HomePageUserPhotoModel photoModel = paths.get(position);

        // Urls starting with "http" are fetched by Glide; a null or empty url falls back to the
        // model's image Uri; any other url is treated as a local file path and decoded directly,
        // so "/sdcard/a.jpg" takes the decodeFile branch.
        if(photoModel.getUrl() != null && photoModel.getUrl().startsWith("http")){
            Glide.with(context).load(paths.get(position).getUrl()).into(imageView);
        } else {
            if(photoModel.getUrl() == null || TextUtils.isEmpty(photoModel.getUrl())){

                imageView.setImageURI(photoModel.getImageUri());

            } else {
                imageView.setImageBitmap(BitmapFactory.decodeFile(photoModel.getUrl()));
            }
        }

        // CENTER shows the image at its own size, centred, without scaling.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        // position is captured for each page, so a page's click reports the index it was created
        // for.
        imageView.setOnClickListener(v -> {
            if (allClickListener != null) {
                allClickListener.allclick(position);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    public void setAllClickListener(AllClickListener allClickListener) {
        this.allClickListener = allClickListener;
    }

    public interface AllClickListener {
        void allclick(int position);
    }
}
