/*
 * Connects an EffectsFragment to the views of its layout and later releases them, using the
 * ButterKnife Unbinder contract. The constructor looks up every view by resource id under a given
 * root and stores it in a matching field of the fragment. unbind reverses this by setting each of
 * those fields back to null. Calls must go in order: construct once, then call unbind at most
 * once, because a second unbind throws. The fields cover two expandable sections, one for species
 * and one for classes, plus a row of button and indicator-image pairs.
 */
package com.talnenia.redtides.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnenia.redtides.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binds views to the fragment's fields. Nothing here tracks view state; this class only fills in
 * and clears references, and the fragment itself reads and updates the views.
 */
public class EffectsFragment_ViewBinding implements Unbinder {
  /**
   * Holds a value only from construction until unbind. A null here records that the bindings were
   * already cleared, and unbind checks it for that reason.
   */
  private EffectsFragment target;

  /**
   * Must run on the main thread, as the annotation requires, since it touches views. Every id used
   * below must exist somewhere under source, or construction stops with an exception.
   */
  @UiThread
  public EffectsFragment_ViewBinding(EffectsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException if the id is missing or the view
    // has the wrong type. It puts the quoted field description into the message. Lookups run in
    // order, so after a failure the fields assigned before it stay set and the rest stay unset.
    target.viewExpandSpecies = Utils.findRequiredViewAsType(source, R.id.viewExpandSpecies, "field 'viewExpandSpecies'", ExpandableLayout.class);
    target.imageSpecies = Utils.findRequiredViewAsType(source, R.id.imageSpecies, "field 'imageSpecies'", ImageView.class);
    target.txtNameSpecies = Utils.findRequiredViewAsType(source, R.id.txtNameSpecies, "field 'txtNameSpecies'", TextView.class);
    target.txtDescriptionSpecies = Utils.findRequiredViewAsType(source, R.id.txtDescriptionSpecies, "field 'txtDescriptionSpecies'", TextView.class);
    // The fragment must attach an adapter and layout manager to this list before it can show rows,
    // and none is set here.
    target.rcvEffectSpecies = Utils.findRequiredViewAsType(source, R.id.rcvEffectSpecies, "field 'rcvEffectSpecies'", RecyclerView.class);
    // The classes section repeats the species group's pattern of expandable container, image,
    // name, description and list. Each group's five fields therefore line up one for one.
    target.viewExpandClasses = Utils.findRequiredViewAsType(source, R.id.viewExpandClasses, "field 'viewExpandClasses'", ExpandableLayout.class);
    target.imageClasses = Utils.findRequiredViewAsType(source, R.id.imageClasses, "field 'imageClasses'", ImageView.class);
    target.txtNameClasses = Utils.findRequiredViewAsType(source, R.id.txtNameClasses, "field 'txtNameClasses'", TextView.class);
    target.txtDescriptionClasses = Utils.findRequiredViewAsType(source, R.id.txtDescriptionClasses, "field 'txtDescriptionClasses'", TextView.class);
    target.rcvEffectClasses = Utils.findRequiredViewAsType(source, R.id.rcvEffectClasses, "field 'rcvEffectClasses'", RecyclerView.class);
    // From here to the end, the ids come in pairs of a button and an indicator image: btnGiap with
    // imgActiveClassGiap, and so on through btnBuilding. That gives 23 pairs. Each button is typed
    // as RelativeLayout, so the layout must declare RelativeLayout or a subclass for that id, or
    // the type check throws.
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
    // The final pair. To add a new pair, add its two lookups here, its two fields on the fragment,
    // and two matching null assignments in unbind. Otherwise the new views are either never bound
    // or never released.
    target.btnBuilding = Utils.findRequiredViewAsType(source, R.id.btnBuilding, "field 'btnBuilding'", RelativeLayout.class);
    target.imgActiveClassBuilding = Utils.findRequiredViewAsType(source, R.id.imgActiveClassBuilding, "field 'imgActiveClassBuilding'", ImageView.class);
  }

  /**
   * Anyone overriding this must call super.unbind, as CallSuper demands. Otherwise the fragment
   * keeps its view references and the cleared-state check below never takes effect.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local first, so the instance field can be cleared before the
    // per-field nulling below runs through the local.
    EffectsFragment target = this.target;
    // A second call reaches this point with target already null. It throws instead of silently
    // doing nothing, which exposes duplicate unbind calls in the fragment lifecycle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the instance field before the fragment's fields means any later unbind fails the
    // check above. The order matters: the fragment's fields can only be reached through the local
    // copy from here on.
    this.target = null;

    // Each field set in the constructor is reset to null, so the fragment stops holding views
    // after unbinding. Code in the fragment that reads these fields after unbind will see null.
    target.viewExpandSpecies = null;
    target.imageSpecies = null;
    target.txtNameSpecies = null;
    target.txtDescriptionSpecies = null;
    target.rcvEffectSpecies = null;
    // The classes group is cleared in the same order it was bound. The order has no effect on the
    // result but makes the two lists easy to compare.
    target.viewExpandClasses = null;
    target.imageClasses = null;
    target.txtNameClasses = null;
    target.txtDescriptionClasses = null;
    target.rcvEffectClasses = null;
    // Clears the 23 button and indicator pairs. Each line must mirror one assignment in the
    // constructor.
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
    // The last pair is cleared. After this, the fragment refers to none of the views bound above,
    // and this binding object refers to no fragment.
    target.btnBuilding = null;
    target.imgActiveClassBuilding = null;
  }
}
