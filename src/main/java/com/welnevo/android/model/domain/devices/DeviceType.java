/*
 * Enumerates the device categories the app knows, pairing each with the text the server uses for
 * it, a display-name string resource and two drawables, one for the normal state and one for the
 * blocked state. from() turns server text into a constant. Device stores a constant's ordinal when
 * parcelling, so the order of the constants matters.
 */
package com.welnevo.android.model.domain.devices;

import com.welnevo.android.R;

public enum  DeviceType {

    // Values

    AMAZON(
            "Amazon",
            R.string.device_type_amazon,
            R.drawable.image_device_iot, R.drawable.image_device_iot_blocked),

    /**
     * Several categories, this one included, reuse the generic IoT drawables and differ only in
     * their name resource.
     */
    APPLE(
            "Apple",
            R.string.device_type_apple,
            R.drawable.image_device_iot, R.drawable.image_device_iot_blocked),

    CAMERA(
            "Camera",
            R.string.device_type_camera,
            R.drawable.image_device_camera, R.drawable.image_device_camera_blocked),

    COMPUTER(
            "Computer",
            R.string.device_type_computer,
            R.drawable.image_device_iot, R.drawable.image_device_iot_blocked),

    DOORBELL(
            "Doorbell",
            R.string.device_type_doorbell,
            R.drawable.image_device_iot, R.drawable.image_device_iot_blocked),

    GARAGE(
            "Garage",
            R.string.device_type_garage,
            R.drawable.image_device_iot, R.drawable.image_device_iot_blocked),

    IOT(
            "IoT",
            R.string.device_type_iot,
            R.drawable.image_device_iot, R.drawable.image_device_iot_blocked),

    LAPTOP(
            "Laptop",
            R.string.device_type_laptop,
            R.drawable.image_device_laptop, R.drawable.image_device_laptop_blocked),

    LIGHTBULB(
            "Lightbulb",
            R.string.device_type_lightbulb,
            R.drawable.image_device_iot, R.drawable.image_device_iot_blocked),

    PHONE(
            "Phone",
            R.string.device_type_phone,
            R.drawable.image_device_phone, R.drawable.image_device_phone_blocked),

    PRINTER(
            "Printer",
            R.string.device_type_printer,
            R.drawable.image_device_printer, R.drawable.image_device_printer_blocked),

    ROUTER(
            "Router",
            R.string.device_type_router,
            R.drawable.image_device_iot, R.drawable.image_device_iot_blocked),

    /**
     * The server name contains a slash and spaces, and from() needs the whole text, so "smoke/co
     * alarm" matches but "SmokeAlarm" falls back to OTHER.
     */
    SMOKEALARM(
            "Smoke/CO Alarm",
            R.string.device_type_detector,
            R.drawable.image_device_detector, R.drawable.image_device_detector_blocked),

    SPEAKER(
            "Speaker",
            R.string.device_type_speaker,
            R.drawable.image_device_speaker, R.drawable.image_device_speaker_blocked),

    SPRINKLER(
            "Sprinkler",
            R.string.device_type_sprinkler,
            R.drawable.image_device_iot, R.drawable.image_device_iot_blocked),

    TABLET(
            "Tablet",
            R.string.device_type_tablet,
            R.drawable.image_device_tablet, R.drawable.image_device_tablet_blocked),

    THERMOSTAT(
            "Thermostat",
            R.string.device_type_thermostat,
            R.drawable.image_device_thermostat, R.drawable.image_device_thermostat_blocked),

    TV(
            "TV",
            R.string.device_type_tv,
            R.drawable.image_device_tv, R.drawable.image_device_tv_blocked),

    VIDEOGAME(
            "Videogame",
            R.string.device_type_videogame,
            R.drawable.image_device_game, R.drawable.image_device_game_blocked),

    /**
     * Also the fallback for unknown text and for a type parcelled as null; moving it or adding
     * constants before it changes the ordinals Device writes.
     */
    OTHER(
            "Other",
            R.string.device_type_other,
            R.drawable.image_device_iot, R.drawable.image_device_iot_blocked);


    // Members

    private String mServerName;
    /**
     * Set once by the constructor and read through the getters; the ids come from the generated R
     * class.
     */
    private int mNameResId;
    private int mDrawableResId;
    private int mBlockedDrawableResId;


    // Constructors

    DeviceType(final String serverName, final int nameResId, final int drawableResId, final int blockedDrawableResId) {
        this.mServerName = serverName;
        this.mNameResId = nameResId;
        this.mDrawableResId = drawableResId;
        this.mBlockedDrawableResId = blockedDrawableResId;
    }


    // Getters

    public final String getServerName() { return mServerName; }
    public final int getNameResId() { return mNameResId; }
    public final int getDrawableResId() { return mDrawableResId; }
    public final int getBlockedDrawableResId() { return mBlockedDrawableResId; }


    // Utils

    public static DeviceType from(String name) {
        // Compares against server names, not constant names, ignoring case, so "tv" gives TV. Null
        // never matches because equalsIgnoreCase returns false for it, and no match yields OTHER
        // rather than null.
        for (DeviceType deviceType : values()) {
            if (deviceType.getServerName().equalsIgnoreCase(name)) {
                return deviceType;
            }
        }

        return OTHER;
    }
    
}
