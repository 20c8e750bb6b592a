package com.welnevo.android.controller.home.wifi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.util.DataSizeConverter;
import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.util.TimeFormatter;
import com.welnevo.android.view.ColorLabelSpan;
import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * 가정 폴더 Wi-Fi 상태 뷰에서 사용하는 뷰 모델 클래스
 */
@SuppressWarnings("unused")
public class WifiViewModel extends BaseViewModel {
    /**
     * Wi-Fi 상태 프래그먼트 콜백 인터페이스
     */
    private WifiCallbacks mCallbacks;

    /**
     * Wi-Fi 네트워크 정보 도메인 모델
     */
    private Network mNetwork;

    /**
     * 가정 폴더에 등록된 디바이스 수
     */
    private int mDevices;

    /**
     * 루마를 설치한 층 수
     */
    private int mFloors;

    /**
     * Wi-Fi 상태
     */
    private boolean mIsOnline;

    /**
     * 생성자
     * @param callbacks 프래그먼트 콜백 인터페이스
     * @param network Wi-Fi 네트워크 정보 도메인 모델
     * @param devices 가정 폴더에 등록된 디바이스 수
     * @param floors 루마를 설치한 층 수
     * @param isOnline Wi-Fi 상태
     */
    public WifiViewModel(WifiCallbacks callbacks, Network network, int devices, int floors, boolean isOnline) {
        // callbacks must be a Fragment, because getWifiStatusDrawable and getNetworkStatus cast it
        // to one to get a Context.
        mCallbacks = callbacks;
        mNetwork = network;
        mDevices = devices;
        mFloors = floors;
        mIsOnline = isOnline;
    }

    /**
     * 내부 데이터 갱신
     * @param network Wi-Fi 네트워크 정보 도메인 모델
     * @param devices 가정 폴더에 등록된 디바이스 수
     * @param floors 루마를 설치한 층 수
     * @param isOnline Wi-Fi 상태
     */
    public void update(Network network, int devices, int floors, boolean isOnline) {
        mNetwork = network;
        mDevices = devices;
        mFloors = floors;
        mIsOnline = isOnline;
        // Notify only after all four fields are assigned, so a listener never sees a mix of old
        // and new values.
        notifyChange();
    }

    /**
     * 구분선의 visibility 값
     * @return {@code View.GONE} 또는 {@code View.VISIBLE}
     */
    @Override
    public int getDividerVisibility() {
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }

    /**
     * Shown only for 1 to 4 floors, the same range getCloudImage has an image for; keep the two
     * ranges in step.
     */
    public int getHouseVisibility() {
        return mFloors > 0 && mFloors < 5 ? View.VISIBLE : View.GONE;
    }


    @SuppressWarnings("SuspiciousNameCombination")
    @DrawableRes
    public int getCloudImage() {
        int resId;

        switch (mFloors) {
            case 1: resId = R.drawable.image_wifi_cloud_1; break;
            case 2: resId = R.drawable.image_wifi_cloud_2; break;
            case 3: resId = R.drawable.image_wifi_cloud_3; break;
            case 4: resId = R.drawable.image_wifi_cloud_4; break;
            // Any other floor count, including 0 or a negative one, gives resource id 0; the house
            // view is GONE in those cases.
            default: resId = 0; break;
        }

        return resId;
    }

    /**
     * 가정 폴더에 등록된 디바이스 수 반환
     * @return 가정 폴더에 등록된 디바이스 수
     */
    public int getDeviceNumber() {
        return mDevices;
    }

    /**
     * Wi-Fi 상태에 따른 왼쪽 Wi-Fi 기호 Drawable을 반환
     * @return 왼쪽 Wi-Fi 기호 Drawable
     */
    public Drawable getWifiStatusDrawable() {
        // Returns null while the fragment has no context, for example before attach or after
        // detach.
        Context context = ((Fragment) mCallbacks).getContext();

        // Paused takes precedence; online or offline only matters when the network is not paused.
        return context != null
                ? ContextCompat.getDrawable(context
                , mNetwork.isPaused()
                    ? R.drawable.image_pause_small
                    : mIsOnline
                        ? R.drawable.view_wifi_indicator_online
                        : R.drawable.view_wifi_indicator_offline)
                : null;
    }

    /**
     * Wi-Fi 일시정지 여부에 따라 Wi-Fi 제목 텍스트를 반환
     * <ul>
     *     <li>일시정지 상태인 경우 - 네트워크 이름 뒤에 색상 스팬이 적용된 일시정지 텍스트</li>
     *     <li>그 외의 경우 - 네트워크 이름과 온라인 텍스트로 구성된 제목</li>
     * </ul>
     * @return Wi-Fi 제목 텍스트, 컨텍스트가 없으면 빈 문자열
     */
    public CharSequence getNetworkStatus() {
        CharSequence status;

        Context context = ((Fragment) mCallbacks).getContext();

        if (context != null) {
            if (mNetwork.isPaused()) {
                String name = getNetworkName();
                String pausedText = context.getResources().getString(R.string.wifi_paused);

                int pausedColor = ContextCompat.getColor(context, R.color.orange_dark);
                int todayColor = ContextCompat.getColor(context, R.color.white);

                ColorLabelSpan span = new ColorLabelSpan(pausedColor, todayColor);
                SpannableStringBuilder builder = new SpannableStringBuilder(name);
                // status refers to the same builder, so the appends below still end up in the
                // returned text.
                status = builder;

                builder.append(" ");
                builder.append(pausedText);
                // The range is counted from the end, so it covers only the paused text, not the
                // name or the space. With name "Home" and a 6-character paused text, the span runs
                // from 5 to 11.
                builder.setSpan(span, builder.length() - pausedText.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                String onlineStatus = context.getResources().getString(R.string.wifi_online);
                status = context.getResources().getString(R.string.wifi_title, getNetworkName(), onlineStatus);
            }
        } else {
            // Empty rather than null when there is no context.
            status = "";
        }

        return status;
    }

    /**
     * Wi-Fi 다운로드 속도 반환
     * <ul>
     *     <li>다운로드 속도 값이 없는 경우 - {@code -}</li>
     *     <li>다운로드 속도 값이 있는 경우 - Mbit/s, kbit/s, bit/s 중 계산된 값이 0보다 큰 속도</li>
     * </ul>
     * @return Wi-Fi 다운로드 속도
     */
    public String getDownloadSpeed() {
        int bitPerSecond;
        int kilobitPerSecond;
        int megabitPerSecond;

        String downloadSpeed;

        // "-" when there is no network; a speed of zero also ends up as "-" below.
        if (mNetwork == null) {
            downloadSpeed = "-";
        } else {
            int head = mNetwork.getDownloadSpeed();

            megabitPerSecond = DataSizeConverter.bytesToMegabits(head);
            kilobitPerSecond = DataSizeConverter.bytesToKilobits(head);
            // Bits are bytes times 8. For example, 100 bytes shows as 800 only when both larger
            // conversions come out as 0.
            bitPerSecond = head * 8;

            // The largest unit whose value is above zero wins. getDownloadSpeedStringResId must
            // choose the unit the same way, or the number and its label disagree.
            if (megabitPerSecond > 0) {
                downloadSpeed = String.valueOf(megabitPerSecond);
            } else if (kilobitPerSecond > 0) {
                downloadSpeed = String.valueOf(kilobitPerSecond);
            } else if (bitPerSecond > 0) {
                downloadSpeed = String.valueOf(bitPerSecond);
            } else {
                downloadSpeed = "-";
            }
        }

        return downloadSpeed;
    }

    @StringRes
    public int getDownloadSpeedStringResId() {
        // bps is the default. It also covers no network, a zero speed, and speeds where only the
        // bit value is above zero.
        @StringRes int resId = R.string.wifi_bps;

        if (mNetwork != null) {
            int head = mNetwork.getDownloadSpeed();

            int megabits = DataSizeConverter.bytesToMegabits(head);
            int kilobits = DataSizeConverter.bytesToKilobits(head);

            if (megabits > 0) {
                resId = R.string.wifi_mbps;
            } else if (kilobits > 0) {
                resId = R.string.wifi_kbps;
            }
        }

        return resId;
    }

    /**
     * Wi-Fi 업로드 속도 반환
     * <ul>
     *     <li>업로드 속도 값이 없는 경우 - {@code -}</li>
     *     <li>업로드 속도 값이 있는 경우 - Mbit/s, kbit/s, bit/s 중 계산된 값이 0보다 큰 속도</li>
     * </ul>
     * @return Wi-Fi 업로드 속도
     */
    public String getUploadSpeed() {
        int bitPerSecond;
        int kilobitPerSecond;
        int megabitPerSecond;

        String uploadSpeed;

        if (mNetwork == null) {
            uploadSpeed = "-";
        } else {
            int head = mNetwork.getUploadSpeed();

            megabitPerSecond = DataSizeConverter.bytesToMegabits(head);
            kilobitPerSecond = DataSizeConverter.bytesToKilobits(head);
            bitPerSecond = head * 8;

            // Same unit choice as getDownloadSpeed, applied to the upload speed;
            // getUploadSpeedStringResId must match it.
            if (megabitPerSecond > 0) {
                uploadSpeed = String.valueOf(megabitPerSecond);
            } else if (kilobitPerSecond > 0) {
                uploadSpeed = String.valueOf(kilobitPerSecond);
            } else if (bitPerSecond > 0) {
                uploadSpeed = String.valueOf(bitPerSecond);
            } else {
                uploadSpeed = "-";
            }
        }

        return uploadSpeed;
    }

    @StringRes
    public int getUploadSpeedStringResId() {
        // Mirrors the unit choice in getUploadSpeed; bps is the fallback.
        @StringRes int resId = R.string.wifi_bps;

        if (mNetwork != null) {
            int head = mNetwork.getUploadSpeed();

            int megabits = DataSizeConverter.bytesToMegabits(head);
            int kilobits = DataSizeConverter.bytesToKilobits(head);

            if (megabits > 0) {
                resId = R.string.wifi_mbps;
            } else if (kilobits > 0) {
                resId = R.string.wifi_kbps;
            }
        }

        return resId;
    }

    /**
     * Wi-Fi 속도 타임스탬프 visibility 값
     * @return 타임스탬프가 없으면 {@code View.INVISIBLE}, 있으면 {@code View.VISIBLE}
     */
    public int getTimestampVisibility() {
        return TextUtils.isEmpty(mNetwork.getSpeedTimestamp()) ? View.INVISIBLE : View.VISIBLE;
    }

    /**
     * 최근 Wi-Fi 속도 측정 시간 텍스트 반환
     * @return 최근 Wi-Fi 속도 측정 시간 텍스트
     */
    public String getTimestampText() {
        String timestamp = mNetwork.getSpeedTimestamp();

        // A null or empty timestamp gives "never."; getTimestampVisibility hides the view for null or
        // empty values.
        return !TextUtils.isEmpty(timestamp)
                ? TimeFormatter.format(org.joda.time.DateTime.parse(timestamp))
                : "never.";
    }

    /**
     * Wi-Fi 네트워크 이름 문자열 반환
     * <ul>
     *     <li>네트워크 이름이 없는 경우 - {@code Luma}</li>
     *     <li>네트워크 이름이 있는 경우 - {@link Network#getName()} 값</li>
     * </ul>
     * @return Wi-Fi 네트워크 이름
     */
    @NonNull
    private String getNetworkName() {
        // Falls back to "Luma" when there is no network or the name is empty, so the title is
        // never empty.
        return mNetwork == null || TextUtils.isEmpty(mNetwork.getName()) ? "Luma" : mNetwork.getName();
    }
}
