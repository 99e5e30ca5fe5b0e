/*
 * Shows the thumbnail grid and opens a full-image screen when a cell is tapped. onCreateView
 * inflates the layout and passes it to setUpGridView, which fills the GridView from
 * MainActivity.thumbs through ImageAdapterGridView. A click stores the tapped position in
 * pageIndicator, then swaps a FragmentFullImage into the same contents container and pushes it on
 * the back stack, so Back returns to the grid.
 */
package com.fenvatix.animalsnd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

public class FragmentGridView extends Fragment {

    View frgView;
    GridView gridView;


    public FragmentGridView() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.frgView = inflater.inflate(R.layout.gridview_fragment, container, false);
        setUpGridView(this.frgView);

        return this.frgView;
    }

    private void setUpGridView(View frgView) {
        gridView = frgView.findViewById(R.id.gridview);
        gridView.setAdapter(new ImageAdapterGridView(getContext(), MainActivity.thumbs));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                FragmentGridView.pageIndicator = position;
                FragmentFullImage fragmentFullImage = new FragmentFullImage();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contents, fragmentFullImage).addToBackStack(null).commit();
            }
        });
    }

    /**
     * Static, so one value is shared by all instances and outlives the grid fragment once it has
     * been replaced; it holds the last tapped index into thumbs.
     */
    static public int pageIndicator;

}
