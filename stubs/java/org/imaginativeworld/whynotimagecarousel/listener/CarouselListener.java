// Stand-in for the image carousel library (org.imaginativeworld.whynotimagecarousel), which no
// registry serves. Written from its callers (fragment/HomeFragment.java, whose listener overrides
// all four methods); only what they use.
package org.imaginativeworld.whynotimagecarousel.listener;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

public interface CarouselListener {
    // The stand-in carousel always shows its own ImageView, so it never calls these two.
    @Nullable
    ViewBinding onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent);

    void onBindViewHolder(@NonNull ViewBinding binding, @NonNull CarouselItem item, int position);

    void onClick(int position, @Nullable CarouselItem carouselItem);

    void onLongClick(int position, @NonNull CarouselItem carouselItem);
}
