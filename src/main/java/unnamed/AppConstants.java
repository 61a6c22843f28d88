package unnamed;

import java.io.File;

/**
 * App-wide constants.
 */
public class AppConstants {
    /**
     * The "add picture" tile kept at the end of a picture grid. It is neither a file path nor a URL,
     * so no chosen or uploaded picture equals it.
     */
    public static final String ADD_PIC = "add_pic";
    /** Where pictures are compressed before upload (the app's cache folder on a device). */
    public static final String IMAGE_DIR = System.getProperty("java.io.tmpdir") + File.separator + "images";
    /** "data" for ChooseWaybillActivity, sent as the waybill list's state. */
    public static final String waybillChooseData = "1";
    public static final String SIGN_IN = "7";

    /**
     * Server dictionaries: name().toLowerCase(ROOT) is the dictionary type, name() the cache key.
     */
    public enum DictType {
        VEHICLE_TYPE, COMP_PRICE_UNIT, OPENING_BANK, LOGISTICS_ABNORMAL_TYPE, VEHICLE_PLATE_COLOR, PLATE_TYPE,
        VEHICLE_ENERGY_TYPE, VEHICLE_AXLE_COUNT, VEHICLE_NATURE, CARRIER_TYPE
    }
}
