/*
 * Lets the user build a team of up to ten heroes, or view and edit a saved one, and share a
 * picture of it. onCreateView runs initData, then initView, then checkView. initData fills ten
 * placeholder slots and loads the class list. initView wires the hero grid, slot grid and synergy
 * list. checkView reads the fragment arguments and chooses read-only detail mode or edit mode.
 * Every pick or removal keeps countSlot, both adapters and the synergy list in step through
 * updateView, and saving writes the team through PreferenceUtils before returning to
 * MyTeamsFragment.
 */
package com.talnenia.redtides.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnenia.redtides.R;
import com.talnenia.redtides.interfaces.OnClickSlot;
import com.talnenia.redtides.model.Classes;
import com.talnenia.redtides.model.Heroes;
import com.talnenia.redtides.model.Synergy;
import com.talnenia.redtides.model.Team;
import com.talnenia.redtides.utils.ConstantUtils;
import com.talnenia.redtides.utils.DataUtils;
import com.talnenia.redtides.utils.DialogUtils;
import com.talnenia.redtides.utils.HelperUtils;
import com.talnenia.redtides.utils.PreferenceUtils;
import com.talnenia.redtides.utils.ToastUtils;
import com.talnenia.redtides.view.adapter.HeroesAdapter;
import com.talnenia.redtides.view.adapter.SlotAdapter;
import com.talnenia.redtides.view.adapter.SynergyAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Needs arguments holding "isDetail" and "idTeam", plus "position" when isDetail is true; initView
 * and checkView read them without a null check, so a missing bundle throws a NullPointerException.
 */
public class CreateTeamFragment extends Fragment {
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.txtID)
    TextView txtID;
    @BindView(R.id.btnShare)
    LinearLayout btnShare;
    @BindView(R.id.txtNoSynergy)
    TextView txtNoSynergy;
    @BindView(R.id.rcvSynergy)
    RecyclerView rcvSynergy;
    @BindView(R.id.txtSlot)
    TextView txtSlot;
    @BindView(R.id.btnEdit)
    LinearLayout btnEdit;
    @BindView(R.id.rcvSlots)
    RecyclerView rcvSlots;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.rcvHeroes)
    RecyclerView rcvHeroes;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.viewSave)
    LinearLayout viewSave;
    @BindView(R.id.txtTeamBlue)
    TextView txtTeamBlue;
    @BindView(R.id.spnTeamBlue)
    Spinner spnTeamBlue;
    @BindView(R.id.txtTeamGreen)
    TextView txtTeamGreen;
    @BindView(R.id.spnTeamGreen)
    Spinner spnTeamGreen;
    @BindView(R.id.viewFilter)
    LinearLayout viewFilter;
    @BindView(R.id.viewTeamBlue)
    LinearLayout viewTeamBlue;
    @BindView(R.id.viewTeamGreen)
    LinearLayout viewTeamGreen;
    @BindView(R.id.imgArrowSpnTeamGreen)
    ImageView imgArrowSpnTeamGreen;
    @BindView(R.id.imgArrowSpnTeamBlue)
    ImageView imgArrowSpnTeamBlue;
    @BindView(R.id.btnCancel)
    TextView btnCancel;

    /**
     * True when showing the saved team at position in listTeams, false when creating the team
     * numbered idTeam.
     */
    private boolean isDetail;
    private int idTeam, position;
    private HeroesAdapter heroesShowAdapter;
    /**
     * Adapter of the ten-slot grid; slot entries whose id is 0 are treated as empty by updateView,
     * viewEdit and getCountPick.
     */
    private SlotAdapter heroesPickAdapter;
    private SynergyAdapter synergyAdapter;
    /**
     * countSlot is the number of filled slots and is capped at 10 by the hero grid listener;
     * chooseClass and chooseSpecies are the two filter ids passed to
     * DataUtils.filterHeroesByClass.
     */
    private int countSlot, chooseClass, chooseSpecies;
    private Team team;
    /**
     * Looked up in the activity's layout, not this fragment's, so each new instance of this
     * fragment replaces its click listener.
     */
    LinearLayout btnBack;
    private ArrayList<Team> listTeams = new ArrayList<>();
    private ArrayList<Heroes> listHeroesPick = new ArrayList<>();
    private ArrayList<Heroes> listHeroesShow = new ArrayList<>();
    private ArrayList<Classes> listClasses = new ArrayList<>();
    private ArrayList<Synergy> listSynergys = new ArrayList<>();

    public static CreateTeamFragment newInstance() {
        return new CreateTeamFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData must run before initView because the adapters are built over listHeroesPick and
        // listClasses. initView must run before checkView because checkView and the view-mode
        // methods use those adapters.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_create_team, container, false);
        ButterKnife.bind(this, view);
        DialogUtils.showLoading(getActivity());
        initData();
        initView();
        checkView();

        return view;
    }

    /**
     * CREATE VIEW CREATE TEAM
     */
    private void checkView() {
        Bundle bundle = getArguments();
        isDetail = bundle.getBoolean("isDetail");
        idTeam = bundle.getInt("idTeam");
        txtID.setText(String.valueOf(idTeam));
        if (isDetail) {
            position = bundle.getInt("position");
            // Reloads the whole saved list so that onClickSave can write it back with this entry
            // changed at the same index.
            listTeams = PreferenceUtils.getMyTeams(getActivity());
            this.team = listTeams.get(position);
            // From here listHeroesPick refers to the saved team's hero list, which updateView and
            // viewEdit scan for filled slots.
            listHeroesPick = team.getListHeroes();
            heroesPickAdapter.setListHeroes(team.getListHeroes());
            heroesPickAdapter.notifyDataSetChanged();
            viewDetail();
        } else {
            viewEdit();
        }
    }


    /**
     * Starts with no picks and zero filter ids.
     */
    private void initData() {
        countSlot = 0;
        chooseClass = 0;
        chooseSpecies = 0;
        listClasses = PreferenceUtils.getClasses(getActivity());
        initSlotList();
    }


    /**
     * INIT VIEW CREATE TEAM
     */
    private void initView() {
        this.synergyAdapter = new SynergyAdapter(getActivity(), listSynergys);
        HelperUtils.setLinearLayoutRecyclerView(getActivity(), rcvSynergy, RecyclerView.VERTICAL);
        rcvSynergy.setAdapter(synergyAdapter);

        // Tapping a hero toggles it. When it is unpicked, it is added only while fewer than 10
        // slots are filled; for example, with countSlot at 10 the tap only shows the full_slot
        // toast and the count stays 10. When it is picked, it is removed from the slot grid by
        // object. In both cases updateView refreshes the counter and synergies.
        heroesShowAdapter = new HeroesAdapter(getActivity(), listHeroesShow, position -> {
            Heroes heroes = heroesShowAdapter.getItem(position);
            // Add item
            if (!heroes.isPick()) {
                if (countSlot < 10) {
                    // view add heroes at list Show
                    heroesShowAdapter.setItemPick(position, true);

                    // view add heroes at list Slot
                    heroesPickAdapter.addItem(heroes);
                    countSlot++;
                } else {
                    ToastUtils.showToast(getActivity(), getString(R.string.full_slot));
                }
                // Remove Item
            } else {
                // view remove heroes at list Show
                heroesShowAdapter.setItemPick(position, false);

                // view remove heroes at list Slot
                heroesPickAdapter.removeItem(heroes);
                countSlot--;
            }
            updateView();
        });
        HelperUtils.setGridLayoutRecyclerView(getActivity(), rcvHeroes, 4);
        rcvHeroes.setAdapter(heroesShowAdapter);


        // Tapping a slot empties it and clears the pick mark in the hero grid by hero id, since
        // the grid may hold a different filtered list from the one the hero was picked in.
        heroesPickAdapter = new SlotAdapter(getActivity(), listHeroesPick, position -> {
            heroesShowAdapter.setItemPickById(heroesPickAdapter.getItem(position).getId(), false);
            heroesPickAdapter.removeItem(position);
            countSlot--;
            updateView();
        });
        HelperUtils.setGridLayoutRecyclerView(getActivity(), rcvSlots, 4);
        rcvSlots.setAdapter(heroesPickAdapter);
        // isDetail is set later, in checkView, so the argument is read here.
        if (!getArguments().getBoolean("isDetail")) {
            // Detail mode builds the spinners later, in onClickEdit, when editing starts.
            setViewFilter();
        }
        onClick();
    }


    /**
     * SET DATA LIST FILTER
     */
    private void setViewFilter() {
        // The green spinner sets chooseClass and the blue one sets chooseSpecies. Either change
        // rebuilds the hero grid from both ids together with the current slot list, so one filter
        // does not undo the other.
        final ArrayAdapter arrTeamGreen = new ArrayAdapter(getActivity(),
                android.R.layout.simple_spinner_item, DataUtils.filterTypeTeamByClass(getActivity(), listClasses, ConstantUtils.ID_TEAM_GREEN));
        arrTeamGreen.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnTeamGreen.setAdapter(arrTeamGreen);
        spnTeamGreen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String name = (String) arrTeamGreen.getItem(position);
                txtTeamGreen.setText(name);
                // The first spinner entry sets ALL instead of looking up an id by name.
                if (position == 0) {
                    chooseClass = ConstantUtils.ALL;
                } else {
                    chooseClass = DataUtils.getIdClassByName(listClasses, name);
                }
                listHeroesShow = DataUtils.filterHeroesByClass(getActivity(), chooseClass, chooseSpecies, heroesPickAdapter.getListHeroes());
                heroesShowAdapter.setListHeroes(listHeroesShow);
                heroesShowAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        final ArrayAdapter arrTeamBlue = new ArrayAdapter(getActivity(),
                android.R.layout.simple_spinner_item, DataUtils.filterTypeTeamByClass(getActivity(), listClasses, ConstantUtils.ID_TEAM_BLUE));
        arrTeamBlue.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnTeamBlue.setAdapter(arrTeamBlue);
        spnTeamBlue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String name = (String) arrTeamBlue.getItem(position);
                txtTeamBlue.setText(name);
                if (position == 0) {
                    chooseSpecies = ConstantUtils.ALL;
                } else {
                    // Blue entries are resolved against the same listClasses as green ones.
                    chooseSpecies = DataUtils.getIdClassByName(listClasses, name);
                }
                listHeroesShow = DataUtils.filterHeroesByClass(getActivity(), chooseClass, chooseSpecies, heroesPickAdapter.getListHeroes());
                heroesShowAdapter.setListHeroes(listHeroesShow);
                heroesShowAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Puts both spinners on their first entry, which the listeners map to ConstantUtils.ALL.
        spnTeamGreen.setSelection(0);
        spnTeamBlue.setSelection(0);

    }


    /**
     * INIT DATA LIST Slots
     */
    private void initSlotList() {
        // Ten placeholders, matching the 10-hero cap in the hero grid listener; each shows the
        // "img_slot" image until filled.
        listHeroesPick = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Heroes heroes = new Heroes();
            heroes.setImage("img_slot");
            listHeroesPick.add(heroes);
        }
    }

    /**
     * ACTION CLICK
     */
    private void onClick() {
        btnBack = getActivity().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> {
            // In detail mode a hidden share button means btnEdit switched to editing. Leaving then
            // asks for confirmation and reloads this fragment with the same detail arguments,
            // which drops unsaved changes. Any other case goes straight back to MyTeamsFragment
            // without asking.
            if (isDetail && btnShare.getVisibility() == View.GONE) {
                new DialogUtils(getActivity(), getActivity().getString(R.string.create_team),
                        getActivity().getString(R.string.message_cancel_edit_team), () -> {
                    ToastUtils.showToast(getActivity(), getString(R.string.cancel));

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isDetail", true);
                    bundle.putInt("idTeam", idTeam);
                    bundle.putInt("position", position);

                    CreateTeamFragment createTeamFragment = CreateTeamFragment.newInstance();
                    createTeamFragment.setArguments(bundle);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.content_team, createTeamFragment);
                    transaction.commit();
                }).show();
            } else {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content_team, MyTeamsFragment.newInstance());
                transaction.commit();
            }

        });
        // Tapping the whole row opens its spinner, not just the arrow.
        viewTeamGreen.setOnClickListener(v -> spnTeamGreen.performClick());
        viewTeamBlue.setOnClickListener(v -> spnTeamBlue.performClick());

        btnShare.setOnClickListener(v -> {
            DialogUtils.showLoading(getActivity(), 600);
            checkScreenShot();
        });
    }


    @OnClick(R.id.btnCancel)
    public void onClickCancel() {
        // While editing a saved team, a confirmed cancel reloads it in detail mode. While
        // creating, a confirmed cancel returns to the team list.
        if (isDetail) {
            new DialogUtils(getActivity(), getActivity().getString(R.string.create_team),
                    getActivity().getString(R.string.message_cancel_edit_team), () -> {
                ToastUtils.showToast(getActivity(), getString(R.string.cancel));

                Bundle bundle = new Bundle();
                bundle.putBoolean("isDetail", true);
                bundle.putInt("idTeam", idTeam);
                bundle.putInt("position", position);

                CreateTeamFragment createTeamFragment = CreateTeamFragment.newInstance();
                createTeamFragment.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content_team, createTeamFragment);
                transaction.commit();
            }).show();
        } else {
            new DialogUtils(getActivity(), getActivity().getString(R.string.create_team),
                    getActivity().getString(R.string.message_cancel_create_team), () -> {
                ToastUtils.showToast(getActivity(), getString(R.string.cancel));
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content_team, MyTeamsFragment.newInstance());
                transaction.commit();
            }).show();
        }
    }

    @OnClick(R.id.btnEdit)
    public void onClickEdit() {
        // Spinners are built here because initView skips them in detail mode.
        setViewFilter();
        viewEdit();
    }

    @OnClick(R.id.btnSave)
    public void onClickSave() {
        new DialogUtils(getActivity(), getActivity().getString(R.string.create_team),
                getActivity().getString(R.string.message_save_team), () -> {
            // An empty name is stored as the team_no_name string.
            String name = edtName.getText().toString();
            if (TextUtils.isEmpty(name) || name == null) {
                name = getString(R.string.team_no_name);
            }
            // Editing updates the entry in place and rewrites the whole list. Creating appends a
            // new Team that holds idTeam and the current slot list.
            if (isDetail) {
                team.setName(name);
                // team came from listTeams at this same position in checkView, so here the entry
                // and team are the same object.
                listTeams.get(position).setTeam(team);
                PreferenceUtils.saveMyTeams(getActivity(), listTeams);
            } else {
                team = new Team(idTeam, name, listHeroesPick);
                PreferenceUtils.addNewTeam(getActivity(), team);
            }

            String message = getActivity().getString(R.string.create_team_finish);
            if (isDetail){
                message = getActivity().getString(R.string.edit_team_finish);
            }
            ToastUtils.showToast(getActivity(), message);

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content_team, MyTeamsFragment.newInstance());
            transaction.commit();
        }).show();
    }


    private void viewEdit() {
        // viewEdit and viewDetail both reset the filter ids to 0, which differs from the ALL that
        // the first spinner entry sets.
        chooseClass = 0;
        chooseSpecies = 0;
        // Each mode switch scrolls back to the top.
        scrollView.setScrollY(0);
        if (isDetail) {
            // When editing a saved team, the counter restarts from its filled slots so the 10 cap
            // counts the heroes already there. When creating, countSlot keeps the 0 set in
            // initData.
            countSlot = getCountPick(team.getListHeroes());
            txtNoSynergy.setVisibility(View.GONE);
            rcvSynergy.setVisibility(View.VISIBLE);
        } else {
            txtNoSynergy.setVisibility(View.VISIBLE);
            rcvSynergy.setVisibility(View.GONE);
        }
        btnShare.setVisibility(View.GONE);
        btnEdit.setVisibility(View.GONE);
        viewSave.setVisibility(View.VISIBLE);
        viewFilter.setVisibility(View.VISIBLE);
        edtName.setEnabled(true);
        heroesPickAdapter.setStatusEdit(true);
        // Edit mode lists every synergy of the filled slots through filterSynergy, not only the
        // active ones shown in detail mode.
        if (listHeroesPick.size() > 0) {
            ArrayList<Heroes> listPick = new ArrayList<>();
            for (Heroes heroes : listHeroesPick) {
                if (heroes.getId() != 0) {
                    listPick.add(heroes);
                }
            }
            synergyAdapter.setListSynergys(DataUtils.filterSynergy(listClasses, listPick));
            synergyAdapter.notifyDataSetChanged();
        }
    }

    private void viewDetail() {
        chooseClass = 0;
        chooseSpecies = 0;
        scrollView.setScrollY(0);
        // The final updateView sees isDetail with a visible share button, so it shows only active
        // synergies.
        countSlot = getCountPick(team.getListHeroes());
        txtNoSynergy.setVisibility(View.GONE);
        rcvSynergy.setVisibility(View.VISIBLE);
        viewSave.setVisibility(View.GONE);
        viewFilter.setVisibility(View.GONE);
        btnShare.setVisibility(View.VISIBLE);
        btnEdit.setVisibility(View.VISIBLE);
        // The saved name is shown but cannot be changed until editing starts.
        edtName.setText(team.getName());
        edtName.setEnabled(false);
        heroesPickAdapter.setStatusEdit(false);
        updateView();
    }

    private void updateView() {
        // For example, with 0 picks in create mode the save bar hides and the no-synergy text
        // shows; with 3 picks the synergy list shows. In detail mode the save bar is left to
        // viewDetail and viewEdit.
        if (countSlot > 0) {
            if (!isDetail) viewSave.setVisibility(View.VISIBLE);
            txtNoSynergy.setVisibility(View.GONE);
            rcvSynergy.setVisibility(View.VISIBLE);
        } else {
            if (!isDetail) viewSave.setVisibility(View.GONE);
            txtNoSynergy.setVisibility(View.VISIBLE);
            rcvSynergy.setVisibility(View.GONE);
        }
        txtSlot.setText(String.valueOf(countSlot));
        // Keeps only filled slots (id not 0), so placeholders add nothing to the synergies.
        ArrayList<Heroes> listPick = new ArrayList<>();
        for (Heroes heroes : listHeroesPick) {
            if (heroes.getId() != 0) {
                listPick.add(heroes);
            }
        }
        // Only the read-only detail view limits the list to active synergies; editing hides
        // btnShare, so it takes the full list.
        if (isDetail && btnShare.getVisibility() == View.VISIBLE) {
            synergyAdapter.setListSynergys(DataUtils.filterSynergyActive(listClasses, listPick));
        } else {
            synergyAdapter.setListSynergys(DataUtils.filterSynergy(listClasses, listPick));
        }
        synergyAdapter.notifyDataSetChanged();
    }

    /**
     * Counts slots with a non-zero id, but only in detail mode; in create mode it returns 0
     * whatever the list holds. For example, ten slots with four heroes give 4.
     */
    private int getCountPick(ArrayList<Heroes> listPick) {
        int count = 0;
        if (isDetail) {
            for (Heroes heroes : listPick) {
                if (heroes.getId() != 0) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * METHOD SAVE SCREEN SHOT
     */
    public Bitmap takeScreenshot(View v, int height, int width) {
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 3000 capture needs 12,960,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // The background, or white when there is none, is painted first because the JPEG output
        // keeps no alpha.
        Drawable bgDrawable = v.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }
        // Drawing the scroll view onto a canvas sized to its content renders the whole team, not
        // only the part on screen.
        v.draw(c);
        return bitmap;
    }


    public File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());
        String imageFileName = "redtides_" + timeStamp;
        // Saves into a RedTides folder under the shared DCIM directory and creates it when
        // missing.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/RedTides/");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // createTempFile puts a generated number between the prefix and ".jpg", so two shots in
        // the same second still get different names. It throws an IOException if the file cannot
        // be created.
        return File.createTempFile(imageFileName /* prefix */, ".jpg" /* suffix */, folder /* directory */);
    }

    public void saveBitmap(Bitmap bitmap) {
        try {

            File file = createImageFile();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // Full-quality JPEG; the try-with-resources block closes the stream even if
                // compress or flush fails.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }

            // Registers the new file with the media store so gallery apps list it.
            MediaScannerConnection.scanFile(getActivity(), new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);

            ToastUtils.showToast(getActivity(), getString(R.string.save_file_screenshot));
            // Sharing starts only after a successful write. Any IOException, including
            // FileNotFoundException (caught first as the narrower type), is logged and its message
            // shown as a toast instead.
            shareImage(file);

        } catch (FileNotFoundException e) {
            Log.e("saveBitmap", e.getMessage(), e);
            ToastUtils.showToast(getActivity(), e.getMessage());
        } catch (IOException e) {
            Log.e("saveBitmap", e.getMessage(), e);
            ToastUtils.showToast(getActivity(), e.getMessage());
        }

    }

    private void shareImage(File file) {
        // The authority must match a FileProvider declared for the app; getUriForFile throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(getActivity(), "com.talnenia.redtides.provider", file);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // With no app able to receive the share, the exception's message is shown as a toast
        // rather than crashing.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(getActivity(), e.getMessage());
        }


    }

    private void checkScreenShot() {
        // Without storage permission nothing is captured or saved here.
        if (HelperUtils.checkStoragePermission(getActivity())) {
            // The edit and share buttons are hidden so they are left out of the image, then
            // restored right after saving.
            btnEdit.setVisibility(View.GONE);
            btnShare.setVisibility(View.GONE);
            // The first child's size is the full scrollable content, which is larger than the
            // visible scroll view when the team list scrolls.
            Bitmap bitmap = takeScreenshot(scrollView, scrollView.getChildAt(0).getHeight(), scrollView.getChildAt(0).getWidth());
            saveBitmap(bitmap);
            btnEdit.setVisibility(View.VISIBLE);
            btnShare.setVisibility(View.VISIBLE);
        }
    }

}
