/*
 * Wires a HeroesFragment to the views of an already inflated layout. The constructor looks up each
 * required view under the source view, casts it to the type of the matching fragment field and
 * stores it, then attaches the one click handler, which forwards taps on imgSeeAll to
 * onClickSeeAllHero. unbind undoes that work: it nulls every field it set and detaches the
 * handler, so neither the fragment nor the listener holds views once the layout is gone. The
 * constructor must run on the UI thread before the fragment uses its fields, and unbind may run
 * only once.
 */
package com.talnenia.redtides.view.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnenia.redtides.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class HeroesFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields receive the views; unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private HeroesFragment target;

    /**
     * The view that carries the see-all click listener, kept so unbind can remove that listener
     * without looking the view up again.
     */
    private View view7f0900c3;

    /**
     * The Utils lookups throw as soon as one id is missing under source or its view has the wrong
     * type, and fields assigned before that point stay set. For example, if no R.id.btnSung view
     * exists, viewExpandHeroes through imgActiveClassChuyenGia are already filled when the
     * exception leaves the constructor.
     */
    @UiThread
    public HeroesFragment_ViewBinding(final HeroesFragment target, View source) {
        this.target = target;

        // Holds the raw view for the one binding that needs both a field and a click listener, so
        // that view is found once and reused for both.
        View view;
        // findRequiredViewAsType searches only within source, so these ids must be in the inflated
        // fragment layout rather than elsewhere in the activity.
        target.viewExpandHeroes = Utils.findRequiredViewAsType(source, R.id.viewExpandHeroes, "field 'viewExpandHeroes'", ExpandableLayout.class);
        target.rcvHeroes = Utils.findRequiredViewAsType(source, R.id.rcvHeroes, "field 'rcvHeroes'", RecyclerView.class);
        // The description names both the field and the method, so a missing-view error reports
        // everything that depends on this id.
        view = Utils.findRequiredView(source, R.id.imgSeeAll, "field 'imgSeeAll' and method 'onClickSeeAllHero'");
        // castView checks the found view against ImageButton before the assignment, so a different
        // widget type under this id fails here rather than at a later use.
        target.imgSeeAll = Utils.castView(view, R.id.imgSeeAll, "field 'imgSeeAll'", ImageButton.class);
        view7f0900c3 = view;
        // DebouncingOnClickListener routes the click through doClick and drops a repeat click that
        // arrives before its debounce resets, so a quick double tap calls onClickSeeAllHero once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured constructor parameter. After unbind the listener has
                // been removed from the view, so taps no longer reach this line.
                target.onClickSeeAllHero();
            }
        });
        // From here on the ids come in pairs: a RelativeLayout button and an ImageView named
        // imgActiveClass plus the same suffix, 23 pairs ending with Building. None of them gets a
        // listener here, so any click or active-state handling for them happens outside this
        // binding.
        target.btnGiap = Utils.findRequiredViewAsType(source, R.id.btnGiap, "field 'btnGiap'", RelativeLayout.class);
        target.imgActiveClassGiap = Utils.findRequiredViewAsType(source, R.id.imgActiveClassGiap, "field 'imgActiveClassGiap'", ImageView.class);
        target.btnChuyenGia = Utils.findRequiredViewAsType(source, R.id.btnChuyenGia, "field 'btnChuyenGia'", RelativeLayout.class);
        target.imgActiveClassChuyenGia = Utils.findRequiredViewAsType(source, R.id.imgActiveClassChuyenGia, "field 'imgActiveClassChuyenGia'", ImageView.class);
        target.btnSung = Utils.findRequiredViewAsType(source, R.id.btnSung, "field 'btnSung'", RelativeLayout.class);
        target.imgActiveClassSung = Utils.findRequiredViewAsType(source, R.id.imgActiveClassSung, "field 'imgActiveClassSung'", ImageView.class);
        target.btnBatTu = Utils.findRequiredViewAsType(source, R.id.btnBatTu, "field 'btnBatTu'", RelativeLayout.class);
        target.imgActiveClassBatTu = Utils.findRequiredViewAsType(source, R.id.imgActiveClassBatTu, "field 'imgActiveClassBatTu'", ImageView.class);
        target.btnBongMa = Utils.findRequiredViewAsType(source, R.id.btnBongMa, "field 'btnBongMa'", RelativeLayout.class);
        target.imgActiveClassBongMa = Utils.findRequiredViewAsType(source, R.id.imgActiveClassBongMa, "field 'imgActiveClassBongMa'", ImageView.class);
        target.btnChimSanMoi = Utils.findRequiredViewAsType(source, R.id.btnChimSanMoi, "field 'btnChimSanMoi'", RelativeLayout.class);
        target.imgActiveClassChimSanMoi = Utils.findRequiredViewAsType(source, R.id.imgActiveClassChimSanMoi, "field 'imgActiveClassChimSanMoi'", ImageView.class);
        target.btnConRoi = Utils.findRequiredViewAsType(source, R.id.btnConRoi, "field 'btnConRoi'", RelativeLayout.class);
        target.imgActiveClassConRoi = Utils.findRequiredViewAsType(source, R.id.imgActiveClassConRoi, "field 'imgActiveClassConRoi'", ImageView.class);
        target.btnDanhXa = Utils.findRequiredViewAsType(source, R.id.btnDanhXa, "field 'btnDanhXa'", RelativeLayout.class);
        target.imgActiveClassDanhXa = Utils.findRequiredViewAsType(source, R.id.imgActiveClassDanhXa, "field 'imgActiveClassDanhXa'", ImageView.class);
        target.btnGauTruc = Utils.findRequiredViewAsType(source, R.id.btnGauTruc, "field 'btnGauTruc'", RelativeLayout.class);
        target.imgActiveClassGauTruc = Utils.findRequiredViewAsType(source, R.id.imgActiveClassGauTruc, "field 'imgActiveClassGauTruc'", ImageView.class);
        target.btnHoTro = Utils.findRequiredViewAsType(source, R.id.btnHoTro, "field 'btnHoTro'", RelativeLayout.class);
        target.imgActiveClassHoTro = Utils.findRequiredViewAsType(source, R.id.imgActiveClassHoTro, "field 'imgActiveClassHoTro'", ImageView.class);
        target.btnKyBinh = Utils.findRequiredViewAsType(source, R.id.btnKyBinh, "field 'btnKyBinh'", RelativeLayout.class);
        target.imgActiveClassKyBinh = Utils.findRequiredViewAsType(source, R.id.imgActiveClassKyBinh, "field 'imgActiveClassKyBinh'", ImageView.class);
        target.btnMayBay = Utils.findRequiredViewAsType(source, R.id.btnMayBay, "field 'btnMayBay'", RelativeLayout.class);
        target.imgActiveClassMayBay = Utils.findRequiredViewAsType(source, R.id.imgActiveClassMayBay, "field 'imgActiveClassMayBay'", ImageView.class);
        target.btnMayMoc = Utils.findRequiredViewAsType(source, R.id.btnMayMoc, "field 'btnMayMoc'", RelativeLayout.class);
        target.imgActiveClassMayMoc = Utils.findRequiredViewAsType(source, R.id.imgActiveClassMayMoc, "field 'imgActiveClassMayMoc'", ImageView.class);
        target.btnNgoiNo = Utils.findRequiredViewAsType(source, R.id.btnNgoiNo, "field 'btnNgoiNo'", RelativeLayout.class);
        target.imgActiveClassNgoiNo = Utils.findRequiredViewAsType(source, R.id.imgActiveClassNgoiNo, "field 'imgActiveClassNgoiNo'", ImageView.class);
        target.btnNhen = Utils.findRequiredViewAsType(source, R.id.btnNhen, "field 'btnNhen'", RelativeLayout.class);
        target.imgActiveClassNhen = Utils.findRequiredViewAsType(source, R.id.imgActiveClassNhen, "field 'imgActiveClassNhen'", ImageView.class);
        target.btnPhiHanhGia = Utils.findRequiredViewAsType(source, R.id.btnPhiHanhGia, "field 'btnPhiHanhGia'", RelativeLayout.class);
        target.imgActiveClassPhiHanhGia = Utils.findRequiredViewAsType(source, R.id.imgActiveClassPhiHanhGia, "field 'imgActiveClassPhiHanhGia'", ImageView.class);
        target.btnSatThu = Utils.findRequiredViewAsType(source, R.id.btnSatThu, "field 'btnSatThu'", RelativeLayout.class);
        target.imgActiveClassSatThu = Utils.findRequiredViewAsType(source, R.id.imgActiveClassSatThu, "field 'imgActiveClassSatThu'", ImageView.class);
        target.btnSinhVatBay = Utils.findRequiredViewAsType(source, R.id.btnSinhVatBay, "field 'btnSinhVatBay'", RelativeLayout.class);
        target.imgActiveClassSinhVatBay = Utils.findRequiredViewAsType(source, R.id.imgActiveClassSinhVatBay, "field 'imgActiveClassSinhVatBay'", ImageView.class);
        target.btnThu = Utils.findRequiredViewAsType(source, R.id.btnThu, "field 'btnThu'", RelativeLayout.class);
        target.imgActiveClassThu = Utils.findRequiredViewAsType(source, R.id.imgActiveClassThu, "field 'imgActiveClassThu'", ImageView.class);
        target.btnTienPhong = Utils.findRequiredViewAsType(source, R.id.btnTienPhong, "field 'btnTienPhong'", RelativeLayout.class);
        target.imgActiveClassTienPhong = Utils.findRequiredViewAsType(source, R.id.imgActiveClassTienPhong, "field 'imgActiveClassTienPhong'", ImageView.class);
        target.btnTrieuHoiSu = Utils.findRequiredViewAsType(source, R.id.btnTrieuHoiSu, "field 'btnTrieuHoiSu'", RelativeLayout.class);
        target.imgActiveClassTrieuHoiSu = Utils.findRequiredViewAsType(source, R.id.imgActiveClassTrieuHoiSu, "field 'imgActiveClassTrieuHoiSu'", ImageView.class);
        target.btnXacSong = Utils.findRequiredViewAsType(source, R.id.btnXacSong, "field 'btnXacSong'", RelativeLayout.class);
        target.imgActiveClassXacSong = Utils.findRequiredViewAsType(source, R.id.imgActiveClassXacSong, "field 'imgActiveClassXacSong'", ImageView.class);
        target.btnBuilding = Utils.findRequiredViewAsType(source, R.id.btnBuilding, "field 'btnBuilding'", RelativeLayout.class);
        target.imgActiveClassBuilding = Utils.findRequiredViewAsType(source, R.id.imgActiveClassBuilding, "field 'imgActiveClassBuilding'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeroesFragment target = this.target;
        // A second call finds target already cleared and fails loudly instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the instance already counts as unbound while the rest of
        // the method runs.
        this.target = null;

        // Every field assigned in the constructor is reset, so the fragment keeps no references
        // into the old view tree, and reading one after unbind gives null.
        target.viewExpandHeroes = null;
        target.rcvHeroes = null;
        target.imgSeeAll = null;
        target.btnGiap = null;
        target.imgActiveClassGiap = null;
        target.btnChuyenGia = null;
        target.imgActiveClassChuyenGia = null;
        target.btnSung = null;
        target.imgActiveClassSung = null;
        target.btnBatTu = null;
        target.imgActiveClassBatTu = null;
        target.btnBongMa = null;
        target.imgActiveClassBongMa = null;
        target.btnChimSanMoi = null;
        target.imgActiveClassChimSanMoi = null;
        target.btnConRoi = null;
        target.imgActiveClassConRoi = null;
        target.btnDanhXa = null;
        target.imgActiveClassDanhXa = null;
        target.btnGauTruc = null;
        target.imgActiveClassGauTruc = null;
        target.btnHoTro = null;
        target.imgActiveClassHoTro = null;
        target.btnKyBinh = null;
        target.imgActiveClassKyBinh = null;
        target.btnMayBay = null;
        target.imgActiveClassMayBay = null;
        target.btnMayMoc = null;
        target.imgActiveClassMayMoc = null;
        target.btnNgoiNo = null;
        target.imgActiveClassNgoiNo = null;
        target.btnNhen = null;
        target.imgActiveClassNhen = null;
        target.btnPhiHanhGia = null;
        target.imgActiveClassPhiHanhGia = null;
        target.btnSatThu = null;
        target.imgActiveClassSatThu = null;
        target.btnSinhVatBay = null;
        target.imgActiveClassSinhVatBay = null;
        target.btnThu = null;
        target.imgActiveClassThu = null;
        target.btnTienPhong = null;
        target.imgActiveClassTienPhong = null;
        target.btnTrieuHoiSu = null;
        target.imgActiveClassTrieuHoiSu = null;
        target.btnXacSong = null;
        target.imgActiveClassXacSong = null;
        target.btnBuilding = null;
        target.imgActiveClassBuilding = null;

        // Detaching the listener breaks the link from the view back to the fragment through the
        // anonymous class; dropping the field then releases the view from this binding as well.
        view7f0900c3.setOnClickListener(null);
        view7f0900c3 = null;
    }
}
