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
import com.talnenia.redtides.utils.DataUtils;
import com.talnenia.redtides.utils.HelperUtils;
import com.talnenia.redtides.utils.PreferenceUtils;
import com.talnenia.redtides.view.adapter.HeroesAdapter;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Lists heroes filtered by at most one class (1-9) and one species (10-23) at the same time. A
 * value of 0 in either field means no filter on it. The hero list stays expanded while any filter
 * or see-all is active.
 */
public class HeroesFragment extends Fragment {

    public static HeroesFragment newInstance() {
        return new HeroesFragment();
    }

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

    @BindView(R.id.imgSeeAll)
    ImageButton imgSeeAll;
    @BindView(R.id.rcvHeroes)
    RecyclerView rcvHeroes;

    @BindView(R.id.viewExpandHeroes)
    ExpandableLayout viewExpandHeroes;

    private HeroesAdapter heroesAdapter;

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

    private ArrayList<Heroes> listHeroes = new ArrayList<>();

    private boolean isSeeAll;
    /**
     * chooseClass holds 0 or a class number 1-9, and chooseSpecies holds 0 or a species number
     * 10-23. The two ranges must not overlap, because destroyAction accepts either kind and tells
     * them apart by value alone.
     */
    private int chooseClass;
    private int chooseSpecies;

    /**
     * Resets to no class, no species and no see-all. It touches neither the markers nor the
     * adapter, so callers hide the markers first.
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
        View v = inflater.inflate(R.layout.fragment_heroes, container, false);
        // Binding must come before initView and onClick, which use the injected views. It also
        // wires onClickSeeAllHero through @OnClick, while the other buttons are wired by hand in
        // onClick().
        ButterKnife.bind(this, v);
        initData();
        initView();
        onClick();
        return v;
    }

    /**
     * The adapter starts with the empty listHeroes, so nothing shows until a filter or see-all is
     * chosen. Heroes are laid out in a 4-column grid.
     */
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
     * Clicking the class that is already chosen deselects it, and clicking a different one
     * replaces it. Any class click also unchecks see-all.
     */
    public void actionClasses(ImageView imageView, int classNumber) {
        isSeeAll = false;
        imgSeeAll.setImageResource(R.drawable.ic_no_active_checkbox);
        if (chooseClass != classNumber) {
            // The old marker is hidden before chooseClass is overwritten. On the first pick
            // chooseClass is 0 and this does nothing.
            destroyAction(chooseClass);
            chooseClass = classNumber;
            imageView.setVisibility(View.VISIBLE);
            if (!viewExpandHeroes.isExpanded())
                viewExpandHeroes.expand();
        } else {
            imageView.setVisibility(View.GONE);
            chooseClass = 0;
            // Collapses only when both filters are empty. For example, deselecting class 3 while
            // species 12 is chosen keeps the list open, now filtered by species 12 alone.
            if (chooseSpecies == 0) viewExpandHeroes.collapse();
        }
        // The filter is rerun with both current values, including 0 for a cleared one.
        heroesAdapter.setListHeroes(DataUtils.filterHeroesByClass(getActivity(), chooseClass, chooseSpecies));
        heroesAdapter.notifyDataSetChanged();
    }

    /**
     * Mirrors actionClasses for species. It collapses only when no class is chosen either.
     */
    public void actionSpecies(ImageView imageView, int speciesNumber) {
        isSeeAll = false;
        imgSeeAll.setImageResource(R.drawable.ic_no_active_checkbox);
        if (chooseSpecies != speciesNumber) {
            destroyAction(chooseSpecies);
            chooseSpecies = speciesNumber;
            imageView.setVisibility(View.VISIBLE);
            if (!viewExpandHeroes.isExpanded())
                viewExpandHeroes.expand();
        } else {
            imageView.setVisibility(View.GONE);
            chooseSpecies = 0;
            if (chooseClass == 0) viewExpandHeroes.collapse();
        }
        heroesAdapter.setListHeroes(DataUtils.filterHeroesByClass(getActivity(), chooseClass, chooseSpecies));
        heroesAdapter.notifyDataSetChanged();
    }

    // Hides the active marker of the class (1-9) or species (10-23) with the given number
    public void destroyAction(int number) {
        // Each case must match the number passed for the same button in onClick(). A value of 0 or
        // any unknown number falls to default and hides nothing.
        switch (number) {
            case 1:
                imgActiveClassGiap.setVisibility(View.GONE);
                break;
            case 2:
                imgActiveClassNgoiNo.setVisibility(View.GONE);
                break;
            case 3:
                imgActiveClassHoTro.setVisibility(View.GONE);
                break;
            case 4:
                imgActiveClassDanhXa.setVisibility(View.GONE);
                break;
            case 5:
                imgActiveClassPhiHanhGia.setVisibility(View.GONE);
                break;
            case 6:
                imgActiveClassChuyenGia.setVisibility(View.GONE);
                break;
            case 7:
                imgActiveClassSatThu.setVisibility(View.GONE);
                break;
            case 8:
                imgActiveClassTrieuHoiSu.setVisibility(View.GONE);
                break;
            case 9:
                imgActiveClassTienPhong.setVisibility(View.GONE);
                break;
            case 10:
                imgActiveClassSung.setVisibility(View.GONE);
                break;
            case 11:
                imgActiveClassKyBinh.setVisibility(View.GONE);
                break;
            case 12:
                imgActiveClassMayMoc.setVisibility(View.GONE);
                break;
            case 13:
                imgActiveClassMayBay.setVisibility(View.GONE);
                break;
            case 14:
                imgActiveClassConRoi.setVisibility(View.GONE);
                break;
            case 15:
                imgActiveClassBongMa.setVisibility(View.GONE);
                break;
            case 16:
                imgActiveClassXacSong.setVisibility(View.GONE);
                break;
            case 17:
                imgActiveClassSinhVatBay.setVisibility(View.GONE);
                break;
            case 18:
                imgActiveClassThu.setVisibility(View.GONE);
                break;
            case 19:
                imgActiveClassChimSanMoi.setVisibility(View.GONE);
                break;
            case 20:
                imgActiveClassNhen.setVisibility(View.GONE);
                break;
            case 21:
                imgActiveClassBatTu.setVisibility(View.GONE);
                break;
            case 22:
                imgActiveClassGauTruc.setVisibility(View.GONE);
                break;
            case 23:
                imgActiveClassBuilding.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * These numbers do not follow button order: PhiHanhGia is 5 and DanhXa is 4, MayMoc is 12 and
     * MayBay is 13. They must stay equal to destroyAction's cases, or the previous marker stays
     * visible when another is chosen.
     */
    public void onClick() {
        btnGiap.setOnClickListener(view -> actionClasses(imgActiveClassGiap, 1));
        btnNgoiNo.setOnClickListener(view -> actionClasses(imgActiveClassNgoiNo, 2));
        btnHoTro.setOnClickListener(view -> actionClasses(imgActiveClassHoTro, 3));
        btnPhiHanhGia.setOnClickListener(view -> actionClasses(imgActiveClassPhiHanhGia, 5));
        btnDanhXa.setOnClickListener(view -> actionClasses(imgActiveClassDanhXa, 4));
        btnChuyenGia.setOnClickListener(view -> actionClasses(imgActiveClassChuyenGia, 6));
        btnSatThu.setOnClickListener(view -> actionClasses(imgActiveClassSatThu, 7));
        btnTrieuHoiSu.setOnClickListener(view -> actionClasses(imgActiveClassTrieuHoiSu, 8));
        btnTienPhong.setOnClickListener(view -> actionClasses(imgActiveClassTienPhong, 9));
        btnSung.setOnClickListener(view -> actionSpecies(imgActiveClassSung, 10));
        btnKyBinh.setOnClickListener(view -> actionSpecies(imgActiveClassKyBinh, 11));
        btnMayBay.setOnClickListener(view -> actionSpecies(imgActiveClassMayBay, 13));
        btnMayMoc.setOnClickListener(view -> actionSpecies(imgActiveClassMayMoc, 12));
        btnConRoi.setOnClickListener(view -> actionSpecies(imgActiveClassConRoi, 14));
        btnBongMa.setOnClickListener(view -> actionSpecies(imgActiveClassBongMa, 15));
        btnXacSong.setOnClickListener(view -> actionSpecies(imgActiveClassXacSong, 16));
        btnBatTu.setOnClickListener(view -> actionSpecies(imgActiveClassBatTu, 21));
        btnSinhVatBay.setOnClickListener(view -> actionSpecies(imgActiveClassSinhVatBay, 17));
        btnNhen.setOnClickListener(view -> actionSpecies(imgActiveClassNhen, 20));
        btnThu.setOnClickListener(view -> actionSpecies(imgActiveClassThu, 18));
        btnChimSanMoi.setOnClickListener(view -> actionSpecies(imgActiveClassChimSanMoi, 19));
        btnGauTruc.setOnClickListener(view -> actionSpecies(imgActiveClassGauTruc, 22));
        btnBuilding.setOnClickListener(view -> actionSpecies(imgActiveClassBuilding, 23));
    }

    /**
     * Toggles see-all. Turning it on shows every hero from preferences but leaves the chosen
     * class, species and their markers in place. The next class or species click unchecks see-all
     * and applies the filters again.
     */
    @OnClick(R.id.imgSeeAll)
    public void onClickSeeAllHero() {
        if (isSeeAll) {
            // Markers are hidden before initData, because afterwards both numbers are 0 and
            // destroyAction could no longer find them.
            destroyAction(chooseSpecies);
            destroyAction(chooseClass);
            initData();
            imgSeeAll.setImageResource(R.drawable.ic_no_active_checkbox);
            // Turning see-all off empties the list instead of reapplying filters, since both
            // filters were just cleared.
            heroesAdapter.setListHeroes(new ArrayList<>());
            heroesAdapter.notifyDataSetChanged();
            if (viewExpandHeroes.isExpanded())
                viewExpandHeroes.collapse();
        } else {
            isSeeAll = true;
            imgSeeAll.setImageResource(R.drawable.ic_active_checkbox);
            heroesAdapter.setListHeroes(PreferenceUtils.getHeroes(getActivity()));
            heroesAdapter.notifyDataSetChanged();
            if (!viewExpandHeroes.isExpanded())
                viewExpandHeroes.expand();
        }
    }
}
