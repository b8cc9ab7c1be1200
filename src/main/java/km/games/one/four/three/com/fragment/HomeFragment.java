/*
 * Drives the home screen: contact buttons, special-game and fund shortcuts, a banner carousel and
 * the market list. Data arrives in a fixed chain: the admin response fills the contact numbers and
 * notice, then requests the market list. A successful market list builds the list and then
 * requests the profile. The profile response closes the loading dialog and the refresh spinner and
 * shows or hides the wallet views by member status. Banner images are requested alongside that
 * chain. Admin and profile data are shared through SharedData statics and cached as JSON in
 * SharedPrefs, so later screens and launches can read them back.
 */
package km.games.one.four.three.com.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.activity.AddFundActivity;
import km.games.one.four.three.com.activity.GameListActivity;
import km.games.one.four.three.com.activity.HomeActivity;
import km.games.one.four.three.com.activity.JackpotActivity;
import km.games.one.four.three.com.activity.ResultChartActivity;
import km.games.one.four.three.com.activity.StartLineActivity;
import km.games.one.four.three.com.activity.WithdrawActivity;
import km.games.one.four.three.com.adapter.MarketListAdapter;
import km.games.one.four.three.com.databinding.FragmentHomeBinding;
import km.games.one.four.three.com.interfaces.ListViewActionsInterface;
import km.games.one.four.three.com.model.BannerImage;
import km.games.one.four.three.com.model.Market;
import km.games.one.four.three.com.model.data.AdminData;
import km.games.one.four.three.com.model.data.ProfileData;
import km.games.one.four.three.com.model.details.AdminDetails;
import km.games.one.four.three.com.model.details.BannerImageDetails;
import km.games.one.four.three.com.model.details.MarketList;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.AdminRepo;
import km.games.one.four.three.com.mvvm.main.BannerImagesRepo;
import km.games.one.four.three.com.mvvm.main.MarketListRepo;
import km.games.one.four.three.com.mvvm.main.ProfileRepo;
import km.games.one.four.three.com.utils.Constants;
import km.games.one.four.three.com.utils.ProDialog;

import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener;
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

public class HomeFragment extends Fragment implements ListViewActionsInterface, MarketListRepo.ApiCallback, ProfileRepo.ApiCallback, AdminRepo.ApiCallBack, BannerImagesRepo.ApiCallback {
    Gson gson = new Gson();
    /**
     * Captured in onCreateView; the response callbacks check it for null before writing to
     * SharedPrefs.
     */
    Activity activity;
    FragmentHomeBinding binding;
    /**
     * Time of the last accepted market tap, from SystemClock.elapsedRealtime(), used by
     * onItemClick to drop repeat taps within one second.
     */
    private long mLastClickTime = 0;
    ProDialog proDialog;
    /**
     * Replaced by an empty list on every refresh and filled again by a successful market list
     * response.
     */
    List<Market> marketArrayList;
    MarketListAdapter marketListAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        activity = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        proDialog = new ProDialog(getActivity());
        proDialog.ShowDialog();
        // Starts the admin → market list → profile chain; refresh below issues its own admin
        // request as well.
        AdminRepo.getAdminDetails(HomeFragment.this);
        updateUI();
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a fresh request chain, so balances and markets are reloaded after
        // returning from any launched screen.
        refresh();
    }

    public void updateUI() {
        // Restores the cached admin data so the contact buttons have values before the admin
        // request returns. With nothing cached yet, the admin data already held stays.
        String cachedAdminData = SharedPrefs.getData(getActivity(), SharedPrefs.keyAdminDetails);
        if (!cachedAdminData.isEmpty()) {
            SharedData.adminData = gson.fromJson(cachedAdminData, AdminData.class);
        }
        binding.teleLy.setOnClickListener(v -> {
            if (SharedData.adminData.getPayment_proof() != null && !SharedData.adminData.getPayment_proof().isEmpty()) {
                if (SharedData.adminData.getPayment_proof().startsWith("https")) {
                    try {
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(SharedData.adminData.getPayment_proof()));
                        sendIntent.setPackage("org.telegram.messenger");
                        startActivity(sendIntent);
                        getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                    } catch (Exception error) {
                        SharedData.toastError(getActivity(), "it may be don't have telegram application");
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + SharedData.adminData.getPayment_proof()));
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                }
            } else {
                SharedData.toastError(getActivity(), "Something want wrong");
            }
        });

        // The stored WhatsApp number is sent without a country code; "+91" is prefixed here, so
        // "9876543210" yields phone=+919876543210.
        binding.waLy.setOnClickListener(v -> {
            try {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=+91" + SharedData.adminData.getWhatsapp_number()));
                startActivity(sendIntent);
                getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            } catch (Exception error) {
                SharedData.toastError(getActivity(), "it may be don't have whatsapp application");
            }
        });

        binding.starLineLy.setOnClickListener(v -> {
            // The chosen special game type is left in shared state for the launched activity to
            // read.
            SharedData.specialGameType = Constants.SpecialGameType.STARTLINE;
            startActivity(new Intent(getActivity(), StartLineActivity.class));
            getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        binding.jackpotLy.setOnClickListener(v -> {
            SharedData.specialGameType = Constants.SpecialGameType.DELHI;
            startActivity(new Intent(getActivity(), JackpotActivity.class));
            getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });

        binding.addPointLy.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), AddFundActivity.class));
            getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });
        binding.addWithdrawLy.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), WithdrawActivity.class));
            getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        });
    }

    /**
     * Builds a new adapter around the current marketArrayList on each call, with this fragment as
     * the click and chart-button handler.
     */
    public void loadMarketList() {
        RecyclerView recyclerView = binding.marketListRv;
        marketListAdapter = new MarketListAdapter(marketArrayList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(marketListAdapter);
    }

    public void refresh() {
        // An empty list makes onItemClick ignore taps until a new market list arrives.
        marketArrayList = new ArrayList<>();
        binding.noticeTv.setText("");
        AdminRepo.getAdminDetails(HomeFragment.this);
        BannerImagesRepo.getBannerImageDetails(HomeFragment.this);

    }

    @Override
    public void bannerImageResponse(BannerImageDetails bannerImageDetails, String errorMsg) {
        List<CarouselItem> list = new ArrayList<>();
        if (bannerImageDetails != null && Objects.equals(bannerImageDetails.getStatus(), "success") && bannerImageDetails.getAlloffercode() != null && !bannerImageDetails.getAlloffercode().isEmpty()) {
            for (BannerImage bannerImage : bannerImageDetails.getAlloffercode())
                list.add(new CarouselItem(bannerImage.getOfferimages(), bannerImage.getSliderImageUrl()));
        }
        // The banner area shows only for an active member with at least one banner. This response
        // can arrive before this round's profile response, so the check uses whatever profile
        // SharedData already holds; with none, the banner stays hidden.
        if (SharedData.profileDetails != null) {
            if (Objects.equals(SharedData.profileDetails.getMember_status(), "active")) {
                if (!list.isEmpty()) {
                    binding.imgview.setVisibility(View.VISIBLE);
                } else {
                    binding.imgview.setVisibility(View.GONE);
                }
            } else {
                binding.imgview.setVisibility(View.GONE);
            }
        } else {
            binding.imgview.setVisibility(View.GONE);
        }

        binding.carousel.registerLifecycle(getLifecycle());
        binding.carousel.setShowNavigationButtons(false);
        binding.carousel.setAutoWidthFixing(true);
        binding.carousel.setAutoPlay(true);
        // Slides advance every 3000 ms and pause while touched.
        binding.carousel.setAutoPlayDelay(3000);
        binding.carousel.setTouchToPause(true);
        binding.carousel.setInfiniteCarousel(true);
        binding.carousel.setData(list);

        binding.carousel.setCarouselListener(new CarouselListener() {
            @Override
            public void onClick(int position, @Nullable CarouselItem carouselItem) {
                // The caption holds the link; it opens in Chrome only, and a missing Chrome is
                // reported with a toast.
                if (list.get(position).getCaption() != null) {
                    Intent chromeIntent = new Intent(Intent.ACTION_VIEW);
                    chromeIntent.setData(Uri.parse(list.get(position).getCaption()));
                    chromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    chromeIntent.setPackage("com.android.chrome");
                    try {
                        getActivity().startActivity(chromeIntent);
                    }catch (ActivityNotFoundException e){
                        SharedData.toastError(getActivity(),"chrome not install in your phone");
                    }
                } else {
                    SharedData.toastError(getActivity(), "Something want wrong");
                }
            }

            @Override
            public void onLongClick(int position, CarouselItem dataObject) {
            }

            @Nullable
            @Override
            public ViewBinding onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
                return null;
            }

            @Override
            public void onBindViewHolder(@NonNull ViewBinding viewBinding, @NonNull CarouselItem dataObject, int position) {
            }
        });
    }

    @Override
    public void onItemClick(int pos) {
        // Taps within 1000 ms of the last accepted one are ignored. Example: last accepted at 5000
        // ms, new tap at 5600 ms, so 600 < 1000 and it returns.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        if (marketArrayList != null && marketArrayList.size() != 0) {
            // Only active members get through; the timestamp is recorded only after this check
            // passes.
            if (SharedData.profileDetails.getMember_status().equalsIgnoreCase("active")) {
                mLastClickTime = SystemClock.elapsedRealtime();
                SharedData.selectedMarket = marketArrayList.get(pos);
                // Clears the star line and Delhi selections, so only the tapped regular market
                // stays selected in shared state.
                SharedData.selectedStarLineMarket = null;
                SharedData.selectedDelhiMarket = null;
                SharedData.calledFromDelhiMarket = false;
                requireActivity().startActivity(new Intent(getActivity(), GameListActivity.class));
                getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            }
        }
    }

    @Override
    public void resultChartButtonClicked(String resutlChartUrl) {
        // The URL is handed over through shared state, not intent extras.
        SharedData.resutlChartUrl = resutlChartUrl;
        Intent intent = new Intent(getActivity(), ResultChartActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);

    }

    @Override
    public void profileResponse(ProfileDetails profileDetails, String errorMsg) {
        // As the last link of the chain, this ends both the loading dialog and the pull-to-refresh
        // spinner, whatever the outcome.
        proDialog.DismissDialog();
        binding.homePageSwipe.setRefreshing(false);
        if (errorMsg.isEmpty() && !Objects.equals(profileDetails.getStatus(), "failure")) {
            // With an empty profile list, the status check below falls back to the profile
            // SharedData already held.
            if (!profileDetails.profile_details.isEmpty()) {
                SharedData.profileDetails = profileDetails.getProfile_details().get(0);
                String json = gson.toJson(SharedData.profileDetails);
                if (activity != null) {
                    SharedPrefs.setData(activity, SharedPrefs.keyProfileDetails, json);
                }
                // Writes straight into HomeActivity's static views, so the wallet balance in the
                // host screen shows the new value.
                HomeActivity.walletTv.setText("\u20B9" + SharedData.profileDetails.getMember_wallet_balance());
                HomeActivity.reload();
            }
            if (Objects.equals(SharedData.profileDetails.getMember_status(), "active")) {
                binding.pointLy.setVisibility(View.VISIBLE);
                binding.bettingStatusLy.setVisibility(View.GONE);
                HomeActivity.wallerLy.setVisibility(View.VISIBLE);
            } else {
                binding.pointLy.setVisibility(View.GONE);
                binding.bettingStatusLy.setVisibility(View.GONE);
                HomeActivity.wallerLy.setVisibility(View.GONE);
            }
        }
        // Pull-to-refresh is armed here, so it becomes usable once a profile response has come
        // back; each pull restarts the whole chain.
        binding.homePageSwipe.setEnabled(true);
        binding.homePageSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    @Override
    public void marketListResponse(MarketList marketList, String errorMsg) {
        // The profile is requested only after a successful market list, so a failed list ends the
        // chain here, and with it the loading dialog and the refresh spinner.
        if (errorMsg.isEmpty() && Objects.equals(marketList.getStatus(), "success")) {
            marketArrayList = marketList.getMarketList();
            loadMarketList();
            proDialog.DismissDialog();
            // The member id saved at login: HomeActivity's user details may not have arrived yet.
            ProfileRepo.getProfileDetails(SharedPrefs.getData(getActivity(), SharedPrefs.keyUserID), this);
        } else {
            proDialog.DismissDialog();
            binding.homePageSwipe.setRefreshing(false);
        }
    }

    @Override
    public void adminResponse(AdminDetails adminDetails, String errorMsg) {
        // On an error or an empty list, the previously held admin data, possibly restored from
        // cache in updateUI, is used for the views below.
        if (errorMsg.isEmpty() && !adminDetails.getAdminData().isEmpty()) {
            SharedData.adminData = adminDetails.getAdminData().get(0);
            String json = gson.toJson(SharedData.adminData);
            if (activity != null) {
                SharedPrefs.setData(activity, SharedPrefs.keyAdminDetails, json);
            }
        }
        if (!SharedData.adminData.getApp_home_notice().isEmpty()) {
            binding.bettingStatusLy.setVisibility(View.GONE);
        } else {
            binding.bettingStatusLy.setVisibility(View.GONE);
        }
        binding.waContactMoTv.setText(SharedData.adminData.getWhatsapp_number());
        binding.teleContactMoTv.setText(SharedData.adminData.getPayment_proof());
        if (SharedData.adminData.getApp_home_notice().isEmpty()) {
            binding.noticeTv.setVisibility(View.GONE);
        } else {
            binding.noticeTv.setVisibility(View.VISIBLE);
        }
        // Selecting the TextView lets a marquee-style notice scroll.
        binding.noticeTv.setText(SharedData.adminData.getApp_home_notice());
        binding.noticeTv.setSelected(true);
        // Requested regardless of whether the admin call succeeded, so the chain always goes on to
        // the market list.
        MarketListRepo.getMarketDetailsList(HomeFragment.this);
    }

}
