/*
 * Shows a grid of heroes that the user narrows by tapping one class button and one species button,
 * or fills from stored data with a see-all toggle. Each class or species tap goes through
 * actionClasses or actionSpecies, which update the shared chooseClass and chooseSpecies fields,
 * swap the visible active marker through destroyAction, and reload the adapter from
 * DataUtils.filterHeroesByClass with both current choices. The see-all toggle in onClickSeeAllHero
 * loads the list returned by PreferenceUtils.getHeroes instead, and turning it off clears both
 * choices. The grid sits in an expandable panel that opens on any choice and closes once nothing
 * is chosen. onCreateView must bind the views before initData, initView and onClick run.
 */
package com.talnenia.redtides.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnenia.redtides.R;
import com.talnenia.redtides.interfaces.OnClickItem;
import com.talnenia.redtides.model.Heroes;
import com.talnenia.redtides.utils.ConstantUtils;
import com.talnenia.redtides.utils.DataUtils;
import com.talnenia.redtides.utils.HelperUtils;
import com.talnenia.redtides.utils.PreferenceUtils;
import com.talnenia.redtides.view.adapter.HeroesAdapter;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

public class HeroesFragment extends Fragment {

    /**
     * Passes no arguments or Bundle, so every filter value starts from initData when the view is
     * created.
     */
    public static HeroesFragment newInstance() {
        return new HeroesFragment();
    }

    /**
     * Class buttons; the listeners set in onClick pass each one's marker and id to actionClasses.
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
    /**
     * From btnSung down, including btnBuilding, the listeners in onClick route the buttons to
     * actionSpecies rather than actionClasses.
     */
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
    @BindView(R.id.btnNhen)
    RelativeLayout btnNhen;
    @BindView(R.id.btnSinhVatBay)
    RelativeLayout btnSinhVatBay;
    @BindView(R.id.btnThu)
    RelativeLayout btnThu;
    @BindView(R.id.btnChimSanMoi)
    RelativeLayout btnChimSanMoi;
    @BindView(R.id.btnBatTu)
    RelativeLayout btnBatTu;
    @BindView(R.id.btnXacSong)
    RelativeLayout btnXacSong;
    @BindView(R.id.btnGauTruc)
    RelativeLayout btnGauTruc;
    @BindView(R.id.btnBuilding)
    RelativeLayout btnBuilding;

    /**
     * Checkbox-style see-all button. Its drawable switches between ic_active_checkbox and
     * ic_no_active_checkbox to match isSeeAll, and any class or species tap sets it back to
     * inactive.
     */
    @BindView(R.id.imgSeeAll)
    ImageButton imgSeeAll;
    @BindView(R.id.rcvHeroes)
    RecyclerView rcvHeroes;

    /**
     * Holds the grid. It is expanded while a class, a species or see-all is active, and it
     * collapses when all of them are cleared.
     */
    @BindView(R.id.viewExpandHeroes)
    ExpandableLayout viewExpandHeroes;

    private HeroesAdapter heroesAdapter;

    /**
     * One marker per button. Each new choice hides the previous marker through destroyAction, so
     * only the markers of the current class and species are meant to show.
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
    @BindView(R.id.imgActiveClassMayMoc)
    ImageView imgActiveClassMayMoc;
    @BindView(R.id.imgActiveClassMayBay)
    ImageView imgActiveClassMayBay;
    @BindView(R.id.imgActiveClassConRoi)
    ImageView imgActiveClassConRoi;
    @BindView(R.id.imgActiveClassBongMa)
    ImageView imgActiveClassBongMa;
    @BindView(R.id.imgActiveClassXacSong)
    ImageView imgActiveClassXacSong;
    @BindView(R.id.imgActiveClassThu)
    ImageView imgActiveClassThu;
    @BindView(R.id.imgActiveClassNhen)
    ImageView imgActiveClassNhen;
    @BindView(R.id.imgActiveClassBatTu)
    ImageView imgActiveClassBatTu;
    @BindView(R.id.imgActiveClassGauTruc)
    ImageView imgActiveClassGauTruc;
    @BindView(R.id.imgActiveClassSinhVatBay)
    ImageView imgActiveClassSinhVatBay;
    @BindView(R.id.imgActiveClassChimSanMoi)
    ImageView imgActiveClassChimSanMoi;
    @BindView(R.id.imgActiveClassBuilding)
    ImageView imgActiveClassBuilding;

    /**
     * Starts empty and is handed to the adapter, so the grid shows nothing until a choice or
     * see-all calls setListHeroes.
     */
    private ArrayList<Heroes> listHeroes = new ArrayList<>();

    /**
     * 0 in chooseClass or chooseSpecies means nothing is chosen. The toggle branches and the
     * collapse checks rely on that value.
     */
    private boolean isSeeAll;
    private int chooseClass;
    private int chooseSpecies;

    /**
     * Restores the no-choice state. It runs on every view creation and when see-all is switched
     * off, so choices do not survive a recreated view.
     */
    private void initData() {
        chooseClass = 0;
        chooseSpecies = 0;
        isSeeAll = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_heroes, container, false);
        // Must come first: initView and onClick dereference the bound views. Binding also wires
        // onClickSeeAllHero through its @OnClick annotation.
        ButterKnife.bind(this, v);
        initData();
        initView();
        onClick();
        return v;
    }

    private void initView() {
        heroesAdapter = new HeroesAdapter(getActivity(), listHeroes, new OnClickItem() {
            @Override
            public void onClick(int position) {

            }
        });
        HelperUtils.setGridLayoutRecyclerView(getActivity(), rcvHeroes, 4);
        rcvHeroes.setAdapter(heroesAdapter);
    }

    /**
     * Toggles a class choice: a different class replaces the current one, and the current class
     * clears it. Any tap cancels see-all. Example: with nothing chosen, tapping Giap passes the
     * old chooseClass of 0 to destroyAction, shows Giap's marker, expands the panel and filters by
     * (ID_GIAP, 0). Tapping Giap again hides that marker and resets chooseClass to 0. The panel
     * collapses only if chooseSpecies is also 0.
     */
    public void actionClasses(ImageView imageView, int classNumber) {
        isSeeAll = false;
        imgSeeAll.setImageResource(R.drawable.ic_no_active_checkbox);
        if (chooseClass != classNumber) {
            // The old marker is hidden before chooseClass is overwritten, because the old id is
            // the only way to find it.
            destroyAction(chooseClass);
            chooseClass = classNumber;
            imageView.setVisibility(View.VISIBLE);
            if (!viewExpandHeroes.isExpanded())
                viewExpandHeroes.expand();
        } else {
            imageView.setVisibility(View.GONE);
            chooseClass = 0;
            // The panel stays open while a species still filters the list.
            if (chooseSpecies == 0) viewExpandHeroes.collapse();
        }
        // Filters by both current choices, so a class tap keeps any chosen species. This also runs
        // after a collapse, leaving the list filtered by (0, 0).
        heroesAdapter.setListHeroes(DataUtils.filterHeroesByClass(getActivity(), chooseClass, chooseSpecies));
        heroesAdapter.notifyDataSetChanged();
    }

    /**
     * Mirrors actionClasses for the species slot. A species tap keeps the chosen class and calls
     * the same filter with arguments in class, species order.
     */
    public void actionSpecies(ImageView imageView, int speciesNumber) {
        isSeeAll = false;
        imgSeeAll.setImageResource(R.drawable.ic_no_active_checkbox);
        if (chooseSpecies != speciesNumber) {
            // Hides the previous species marker while chooseSpecies still holds its id.
            destroyAction(chooseSpecies);
            chooseSpecies = speciesNumber;
            imageView.setVisibility(View.VISIBLE);
            if (!viewExpandHeroes.isExpanded())
                viewExpandHeroes.expand();
        } else {
            imageView.setVisibility(View.GONE);
            chooseSpecies = 0;
            // Collapses only when no class is chosen either. Otherwise the class alone keeps
            // filtering the list.
            if (chooseClass == 0) viewExpandHeroes.collapse();
        }
        heroesAdapter.setListHeroes(DataUtils.filterHeroesByClass(getActivity(), chooseClass, chooseSpecies));
        heroesAdapter.notifyDataSetChanged();
    }

    // Hides the active marker of the class (1-9) or species (10-23) with the given number
    public void destroyAction(int number) {
        // Hides only the marker whose id matches. Numbers that match no id fall to default and
        // change nothing.
        switch (number) {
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
            default:
                break;
        }
    }

    /**
     * Each button passes its class id, the same one destroyAction hides its marker by, or the
     * previous marker stays visible when another is chosen.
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
        // These buttons share the single chooseSpecies slot. Tapping one replaces the other
        // species choice but leaves the class choice in place.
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

    /**
     * Wired by ButterKnife.bind in onCreateView instead of in onClick().
     */
    @OnClick(R.id.imgSeeAll)
    public void onClickSeeAllHero() {
        // Turning see-all off clears the markers, both choices and the list, then collapses the
        // panel.
        if (isSeeAll) {
            // The markers are hidden before initData, which zeroes the ids needed to find them.
            destroyAction(chooseSpecies);
            destroyAction(chooseClass);
            initData();
            imgSeeAll.setImageResource(R.drawable.ic_no_active_checkbox);
            heroesAdapter.setListHeroes(new ArrayList<>());
            heroesAdapter.notifyDataSetChanged();
            if (viewExpandHeroes.isExpanded())
                viewExpandHeroes.collapse();
        } else {
            // Turning see-all on keeps chooseClass and chooseSpecies and their markers. The next
            // class or species tap turns see-all off again and refilters with those choices.
            isSeeAll = true;
            imgSeeAll.setImageResource(R.drawable.ic_active_checkbox);
            heroesAdapter.setListHeroes(PreferenceUtils.getHeroes(getActivity()));
            heroesAdapter.notifyDataSetChanged();
            if (!viewExpandHeroes.isExpanded())
                viewExpandHeroes.expand();
        }
    }
}
