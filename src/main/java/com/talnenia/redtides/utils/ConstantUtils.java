/*
 * Shared constants: filter sentinels, a permission request code, message and resource keys, team
 * and class ids, and language codes. LANGUAGE is the only mutable field; DataUtils uses it as the
 * index into each class's localized name and bonus lists.
 */
package com.talnenia.redtides.utils;

public class ConstantUtils {

    /**
     * ALL is -100, so it cannot clash with class ids 1 to 23 or with NOT_FOUND.
     */
    public static final int ALL = -100;
    public static final int REQUEST_READ_EXTERNAL_STORAGE = 111;
    /**
     * Equals what List.indexOf returns for an absent element, so DataUtils compares indexOf
     * results against it.
     */
    public static final int NOT_FOUND = -1;
    public static final String title = "title", body = "body", to = "to", admin_action = "admin_action";
    public static final int ID_TEAM_GREEN = 0, ID_TEAM_BLUE = 1;
    public static final int ID_GIAP = 1, ID_NGOI_NO = 2, ID_HO_TRO = 3, ID_DANH_XA = 4,
            ID_PHI_HANH_GIA = 5, ID_CHUYEN_GIA = 6, ID_SAT_THU = 7, ID_TRIEU_HOI_SU = 8,
            ID_TIEN_PHONG = 9, ID_SUNG = 10, ID_KY_BINH = 11, ID_MAY_MOC = 12, ID_MAY_BAY = 13,
            ID_CON_ROI = 14, ID_BONG_MA = 15, ID_XAC_SONG = 16, ID_SINH_VAT_BAY = 17,
            ID_THU = 18, ID_CHIM_SAN_MOI = 19, ID_NHEN = 20, ID_BAT_TU = 21, ID_GAU_TRUC = 22,
            ID_BUILDING = 23;
    /**
     * Mutable global index into localized lists; it starts at 0, which is EN, until assigned.
     */
    public static int LANGUAGE;
    public static final int VI = 1, EN = 0;
    // resource
    public static final String data = "data", version_resource = "version_resource", class_json = "class_json",
            hero_json = "hero_json", recommend_json = "recommend_json", develop = "develop", product = "product",
            singledevice = "/singledevice/", action = "action", sender = "sender";
}
