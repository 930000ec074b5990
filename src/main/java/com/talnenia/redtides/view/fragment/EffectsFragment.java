/*
 * Shows two expandable detail panels, one for classes and one for species, driven by a grid of
 * item buttons. onCreateView binds the views, loads the full item list from preferences, attaches
 * two string-list adapters and wires each button to either actionClasses or actionSpecies. A tap
 * toggles that item: it hides the previous item's marker through destroyAction, records the new
 * id, fills the matching panel from the loaded list through setViewAction and expands it, while a
 * second tap on the same item collapses the panel. The class and species selections are tracked
 * separately, so one of each can be open at the same time.
 */
package com.talnenia.redtides.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnenia.redtides.R;
import com.talnenia.redtides.model.Classes;
import com.talnenia.redtides.utils.ConstantUtils;
import com.talnenia.redtides.utils.HelperUtils;
import com.talnenia.redtides.utils.PreferenceUtils;
import com.talnenia.redtides.view.adapter.EffectStringAdapter;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

public class EffectsFragment extends Fragment {
    /**
     * Views filled by ButterKnife.bind in onCreateView; they are null before that, so none of the
     * methods below may run earlier.
     */
    @BindView(R.id.rcvEffectSpecies)
    RecyclerView rcvEffectSpecies;
    @BindView(R.id.rcvEffectClasses)
    RecyclerView rcvEffectClasses;
    @BindView(R.id.viewExpandSpecies)
    ExpandableLayout viewExpandSpecies;
    @BindView(R.id.viewExpandClasses)
    ExpandableLayout viewExpandClasses;
    @BindView(R.id.imageSpecies)
    ImageView imageSpecies;
    @BindView(R.id.imageClasses)
    ImageView imageClasses;
    @BindView(R.id.txtNameClasses)
    TextView txtNameClasses;
    @BindView(R.id.txtDescriptionClasses)
    TextView txtDescriptionClasses;
    @BindView(R.id.txtNameSpecies)
    TextView txtNameSpecies;
    @BindView(R.id.txtDescriptionSpecies)
    TextView txtDescriptionSpecies;
    /**
     * Item buttons; onClick routes the first nine to the class panel and the remaining fourteen to
     * the species panel.
     */
    @BindView(R.id.btnGiap)
    RelativeLayout btnGiap;
    @BindView(R.id.btnNgoiNo)
    RelativeLayout btnNgoiNo;
    @BindView(R.id.btnHoTro)
    RelativeLayout btnHoTro;
    @BindView(R.id.btnPhiHanhGia)
    RelativeLayout btnPhiHanhGia;
    @BindView(R.id.btnDanhXa)
    RelativeLayout btnDanhXa;
    @BindView(R.id.btnChuyenGia)
    RelativeLayout btnChuyenGia;
    @BindView(R.id.btnSatThu)
    RelativeLayout btnSatThu;
    @BindView(R.id.btnTrieuHoiSu)
    RelativeLayout btnTrieuHoiSu;
    @BindView(R.id.btnTienPhong)
    RelativeLayout btnTienPhong;
    @BindView(R.id.btnSung)
    RelativeLayout btnSung;
    @BindView(R.id.btnKyBinh)
    RelativeLayout btnKyBinh;
    @BindView(R.id.btnMayBay)
    RelativeLayout btnMayBay;
    @BindView(R.id.btnMayMoc)
    RelativeLayout btnMayMoc;
    @BindView(R.id.btnConRoi)
    RelativeLayout btnConRoi;
    @BindView(R.id.btnBongMa)
    RelativeLayout btnBongMa;
    @BindView(R.id.btnXacSong)
    RelativeLayout btnXacSong;
    @BindView(R.id.btnBatTu)
    RelativeLayout btnBatTu;
    @BindView(R.id.btnSinhVatBay)
    RelativeLayout btnSinhVatBay;
    @BindView(R.id.btnNhen)
    RelativeLayout btnNhen;
    @BindView(R.id.btnThu)
    RelativeLayout btnThu;
    @BindView(R.id.btnChimSanMoi)
    RelativeLayout btnChimSanMoi;
    @BindView(R.id.btnGauTruc)
    RelativeLayout btnGauTruc;
    @BindView(R.id.btnBuilding)
    RelativeLayout btnBuilding;
    /**
     * Per-item selection markers, made visible for the chosen item and hidden again by
     * destroyAction or by a second tap on it.
     */
    @BindView(R.id.imgActiveClassGiap)
    ImageView imgActiveClassGiap;
    @BindView(R.id.imgActiveClassNgoiNo)
    ImageView imgActiveClassNgoiNo;
    @BindView(R.id.imgActiveClassHoTro)
    ImageView imgActiveClassHoTro;
    @BindView(R.id.imgActiveClassPhiHanhGia)
    ImageView imgActiveClassPhiHanhGia;
    @BindView(R.id.imgActiveClassDanhXa)
    ImageView imgActiveClassDanhXa;
    @BindView(R.id.imgActiveClassChuyenGia)
    ImageView imgActiveClassChuyenGia;
    @BindView(R.id.imgActiveClassSatThu)
    ImageView imgActiveClassSatThu;
    @BindView(R.id.imgActiveClassTrieuHoiSu)
    ImageView imgActiveClassTrieuHoiSu;
    @BindView(R.id.imgActiveClassTienPhong)
    ImageView imgActiveClassTienPhong;
    @BindView(R.id.imgActiveClassSung)
    ImageView imgActiveClassSung;
    @BindView(R.id.imgActiveClassKyBinh)
    ImageView imgActiveClassKyBinh;
    @BindView(R.id.imgActiveClassMayBay)
    ImageView imgActiveClassMayBay;
    @BindView(R.id.imgActiveClassMayMoc)
    ImageView imgActiveClassMayMoc;
    @BindView(R.id.imgActiveClassConRoi)
    ImageView imgActiveClassConRoi;
    @BindView(R.id.imgActiveClassBongMa)
    ImageView imgActiveClassBongMa;
    @BindView(R.id.imgActiveClassXacSong)
    ImageView imgActiveClassXacSong;
    @BindView(R.id.imgActiveClassBatTu)
    ImageView imgActiveClassBatTu;
    @BindView(R.id.imgActiveClassSinhVatBay)
    ImageView imgActiveClassSinhVatBay;
    @BindView(R.id.imgActiveClassNhen)
    ImageView imgActiveClassNhen;
    @BindView(R.id.imgActiveClassThu)
    ImageView imgActiveClassThu;
    @BindView(R.id.imgActiveClassChimSanMoi)
    ImageView imgActiveClassChimSanMoi;
    @BindView(R.id.imgActiveClassGauTruc)
    ImageView imgActiveClassGauTruc;
    @BindView(R.id.imgActiveClassBuilding)
    ImageView imgActiveClassBuilding;

    /**
     * One adapter per panel; setViewAction pushes the chosen item's bonus list into the matching
     * adapter and refreshes it.
     */
    EffectStringAdapter adtSpecies, adtClasses;
    // Currently selected class / species id; 0 means none is selected
    private int chooseClass, chooseSpecies;
    /**
     * Holds both class and species entries, since setViewAction searches this one list for either
     * kind of id; initData replaces it with the list from preferences.
     */
    private ArrayList<Classes> listClasses = new ArrayList<>();
    /**
     * Starts empty and is handed to adtClasses in initView, so the class panel's list has nothing
     * to show until an item is chosen.
     */
    private ArrayList<ArrayList<String>> listEffectClasses = new ArrayList<>();
    /**
     * Starts empty and is handed to adtSpecies in initView, with the same effect on the species
     * panel.
     */
    private ArrayList<ArrayList<String>> listEffectSpecies = new ArrayList<>();

    /**
     * Takes no arguments; everything the fragment shows is read from preferences when its view is
     * created.
     */
    public static EffectsFragment newInstance() {
        return new EffectsFragment();
    }

    /**
     * Resets both selections on each view creation, because the markers in a freshly inflated
     * layout do not reflect any earlier choice.
     */
    private void initData() {
        chooseClass = 0;
        chooseSpecies = 0;
        listClasses = PreferenceUtils.getClasses(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base implementation's result is ignored; the view returned is the one inflated
        // below.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_effects, container, false);
        // Must come before initView and onClick, which read the bound fields and would otherwise
        // hit null views.
        ButterKnife.bind(this, view);
        initData();
        initView();
        onClick();
        return view;
    }

    /**
     * Both lists get a vertical linear layout; the adapters wrap the empty lists declared above.
     */
    private void initView() {
        adtSpecies = new EffectStringAdapter(getActivity(), listEffectSpecies);
        HelperUtils.setLinearLayoutRecyclerView(getActivity(), rcvEffectSpecies, RecyclerView.VERTICAL);
        rcvEffectSpecies.setAdapter(adtSpecies);
        adtClasses = new EffectStringAdapter(getActivity(), listEffectClasses);
        HelperUtils.setLinearLayoutRecyclerView(getActivity(), rcvEffectClasses, RecyclerView.VERTICAL);
        rcvEffectClasses.setAdapter(adtClasses);
    }

    /**
     * Toggles the class panel for one item: choosing a new id swaps the marker, refills and opens
     * the panel, while choosing the current id again clears the selection. Example: with class A
     * chosen, tapping B hides A's marker, sets chooseClass to B, loads B's data and shows B's
     * marker; tapping B again sets chooseClass to 0, collapses the panel and hides B's marker.
     */
    public void actionClasses(ImageView imgActive, int classId) {
        if (chooseClass != classId) {
            // Clears the marker of the previous choice before chooseClass is overwritten, since
            // that old id is the only way to find it.
            destroyAction(chooseClass);
            chooseClass = classId;
            setViewAction(viewExpandClasses, chooseClass);
            imgActive.setVisibility(View.VISIBLE);
            // Only expands when collapsed, so switching between two items leaves an already open
            // panel open while its content changes.
            if (!viewExpandClasses.isExpanded()) {
                viewExpandClasses.expand();
            }
        } else {
            chooseClass = 0;
            viewExpandClasses.collapse();
            imgActive.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle as actionClasses but for the species panel and chooseSpecies; the parameter is
     * named classId yet receives a species id.
     */
    public void actionSpecies(ImageView imgActive, int classId) {
        if (chooseSpecies != classId) {
            // destroyAction switches over class and species ids together, so this hides whichever
            // marker belongs to the previously chosen species.
            destroyAction(chooseSpecies);
            chooseSpecies = classId;
            setViewAction(viewExpandSpecies, chooseSpecies);
            imgActive.setVisibility(View.VISIBLE);
            if (!viewExpandSpecies.isExpanded()) {
                viewExpandSpecies.expand();
            }
        } else {
            chooseSpecies = 0;
            viewExpandSpecies.collapse();
            imgActive.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the first entry in listClasses with the given id and copies its icon, name,
     * description and bonus list into the panel passed in. If no entry matches, nothing is changed
     * and the panel keeps showing the previous item even though the selection id has moved on.
     */
    public void setViewAction(ExpandableLayout view, int id) {
        for (Classes classes : listClasses) {
            if (classes.getId() == id) {
                // Compares by reference: only viewExpandClasses fills the class widgets, and any
                // other layout passed in fills the species widgets.
                if (view == viewExpandClasses) {
                    Drawable imageDrawble = HelperUtils.getDrawbleString(getActivity(), classes.getIcon());
                    // A null drawable leaves the previous icon in place rather than clearing it.
                    if (imageDrawble != null)
                        imageClasses.setImageDrawable(imageDrawble);
                    // Name and description are picked by the ConstantUtils.LANGUAGE key from each
                    // entry's per-language values.
                    txtNameClasses.setText(classes.getName().get(ConstantUtils.LANGUAGE));
                    txtDescriptionClasses.setText(classes.getDesciption().get(ConstantUtils.LANGUAGE));
                    adtClasses.setListEffect(classes.getBonus());
                    adtClasses.notifyDataSetChanged();
                } else {
                    Drawable imageDrawble = HelperUtils.getDrawbleString(getActivity(), classes.getIcon());
                    if (imageDrawble != null)
                        imageSpecies.setImageDrawable(imageDrawble);
                    txtNameSpecies.setText(classes.getName().get(ConstantUtils.LANGUAGE));
                    txtDescriptionSpecies.setText(classes.getDesciption().get(ConstantUtils.LANGUAGE));
                    adtSpecies.setListEffect(classes.getBonus());
                    adtSpecies.notifyDataSetChanged();
                }
                // Stops at the first match, so a later entry with a duplicate id is never shown.
                break;
            }
        }
    }

    /**
     * Hides the marker for one id; an id not listed in the switch, such as the 0 used for no
     * selection if it matches no constant, does nothing. Java requires case labels to be distinct
     * constants, so each id here maps to exactly one marker.
     */
    public void destroyAction(int classId) {
        switch (classId) {
            case ConstantUtils.ID_GIAP:
                imgActiveClassGiap.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_NGOI_NO:
                imgActiveClassNgoiNo.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_HO_TRO:
                imgActiveClassHoTro.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_DANH_XA:
                imgActiveClassDanhXa.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_PHI_HANH_GIA:
                imgActiveClassPhiHanhGia.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_CHUYEN_GIA:
                imgActiveClassChuyenGia.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_SAT_THU:
                imgActiveClassSatThu.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_TRIEU_HOI_SU:
                imgActiveClassTrieuHoiSu.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_TIEN_PHONG:
                imgActiveClassTienPhong.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_SUNG:
                imgActiveClassSung.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_KY_BINH:
                imgActiveClassKyBinh.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_MAY_MOC:
                imgActiveClassMayMoc.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_MAY_BAY:
                imgActiveClassMayBay.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_CON_ROI:
                imgActiveClassConRoi.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_BONG_MA:
                imgActiveClassBongMa.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_XAC_SONG:
                imgActiveClassXacSong.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_SINH_VAT_BAY:
                imgActiveClassSinhVatBay.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_THU:
                imgActiveClassThu.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_CHIM_SAN_MOI:
                imgActiveClassChimSanMoi.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_NHEN:
                imgActiveClassNhen.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_BAT_TU:
                imgActiveClassBatTu.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_GAU_TRUC:
                imgActiveClassGauTruc.setVisibility(View.GONE);
                break;
            case ConstantUtils.ID_BUILDING:
                imgActiveClassBuilding.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Wires every item button to its own marker and id; a button's id is what decides which panel
     * opens, so moving an item between panels means switching its call between actionClasses and
     * actionSpecies.
     */
    public void onClick() {
        btnGiap.setOnClickListener(view -> actionClasses(imgActiveClassGiap, ConstantUtils.ID_GIAP));
        btnNgoiNo.setOnClickListener(view -> actionClasses(imgActiveClassNgoiNo, ConstantUtils.ID_NGOI_NO));
        btnHoTro.setOnClickListener(view -> actionClasses(imgActiveClassHoTro, ConstantUtils.ID_HO_TRO));
        btnPhiHanhGia.setOnClickListener(view -> actionClasses(imgActiveClassPhiHanhGia, ConstantUtils.ID_PHI_HANH_GIA));
        btnDanhXa.setOnClickListener(view -> actionClasses(imgActiveClassDanhXa, ConstantUtils.ID_DANH_XA));
        btnChuyenGia.setOnClickListener(view -> actionClasses(imgActiveClassChuyenGia, ConstantUtils.ID_CHUYEN_GIA));
        btnSatThu.setOnClickListener(view -> actionClasses(imgActiveClassSatThu, ConstantUtils.ID_SAT_THU));
        btnTrieuHoiSu.setOnClickListener(view -> actionClasses(imgActiveClassTrieuHoiSu, ConstantUtils.ID_TRIEU_HOI_SU));
        btnTienPhong.setOnClickListener(view -> actionClasses(imgActiveClassTienPhong, ConstantUtils.ID_TIEN_PHONG));
        btnSung.setOnClickListener(view -> actionSpecies(imgActiveClassSung, ConstantUtils.ID_SUNG));
        btnKyBinh.setOnClickListener(view -> actionSpecies(imgActiveClassKyBinh, ConstantUtils.ID_KY_BINH));
        btnMayBay.setOnClickListener(view -> actionSpecies(imgActiveClassMayBay, ConstantUtils.ID_MAY_BAY));
        btnMayMoc.setOnClickListener(view -> actionSpecies(imgActiveClassMayMoc, ConstantUtils.ID_MAY_MOC));
        btnConRoi.setOnClickListener(view -> actionSpecies(imgActiveClassConRoi, ConstantUtils.ID_CON_ROI));
        btnBongMa.setOnClickListener(view -> actionSpecies(imgActiveClassBongMa, ConstantUtils.ID_BONG_MA));
        btnXacSong.setOnClickListener(view -> actionSpecies(imgActiveClassXacSong, ConstantUtils.ID_XAC_SONG));
        btnBatTu.setOnClickListener(view -> actionSpecies(imgActiveClassBatTu, ConstantUtils.ID_BAT_TU));
        btnSinhVatBay.setOnClickListener(view -> actionSpecies(imgActiveClassSinhVatBay, ConstantUtils.ID_SINH_VAT_BAY));
        btnNhen.setOnClickListener(view -> actionSpecies(imgActiveClassNhen, ConstantUtils.ID_NHEN));
        btnThu.setOnClickListener(view -> actionSpecies(imgActiveClassThu, ConstantUtils.ID_THU));
        btnChimSanMoi.setOnClickListener(view -> actionSpecies(imgActiveClassChimSanMoi, ConstantUtils.ID_CHIM_SAN_MOI));
        btnGauTruc.setOnClickListener(view -> actionSpecies(imgActiveClassGauTruc, ConstantUtils.ID_GAU_TRUC));
        btnBuilding.setOnClickListener(view -> actionSpecies(imgActiveClassBuilding, ConstantUtils.ID_BUILDING));
    }
}
