/*
 * Feeds an ExpandableListView with one group row per line in the given list, and at most one child
 * row holding that line's disruption reason. Each group row shows the line name, coloured through
 * TubeStatusEnum. It also shows the line's first status after the statuses are sorted by severity,
 * mapped to a string resource and a colour. The list is held by reference and sorting happens in
 * place on each group redraw, so the status lists inside the caller's objects get reordered.
 */
package com.c2c.digital.c2ctravel.livetravel.tubestatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.LineStatus;
import com.c2c.digital.c2ctravel.data.TFLLineStatus;

import java.util.Collections;
import java.util.List;

public class TubeStatusAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied; group positions index straight into it, and the fragment
     * builds a new adapter rather than changing this list when new data arrives.
     */
    private List<TFLLineStatus> mTubeList;

    public TubeStatusAdapter(Context context, List<TFLLineStatus> tubeList) {
        mContext = context;
        mTubeList = tubeList;
    }

    /**
     * Sorts the line's statuses in place by ascending severity value as compareTo orders them, so
     * index 0, which every other method reads, is the entry with the lowest severity value once
     * the group view has been drawn.
     */
    private void sortLineStatuses(TFLLineStatus lineStatus) {
        Collections.sort(lineStatus.getLineStatuses(), (o1, o2) -> o1.getStatusSeverity().compareTo(o2.getStatusSeverity()));
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Ignores childPosition because getChildrenCount allows at most one child per group; the
        // text always comes from the first status's reason.
        return this.mTubeList.get(groupPosition).getLineStatuses().get(0).getReason();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled view to reuse; inflating with a null parent
        // means the root layout params in the XML are not applied.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(AppResources.layout.tube_status_child_item, null);
        }

        TextView txtListChild = convertView.findViewById(AppResources.id.child_expandable_list_tube_status_description);
        txtListChild.setText(mTubeList.get(groupPosition).getLineStatuses().get(0).getReason());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child when the first status has a non-null, non-empty reason, otherwise none, so
        // lines without a reason have nothing to expand. Example: a reason of null or "" gives 0.
        if (mTubeList.get(groupPosition).getLineStatuses().get(0).getReason()!= null && !mTubeList.get(groupPosition).getLineStatuses().get(0).getReason().isEmpty()) {
            return 1;
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mTubeList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.mTubeList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions; hasStableIds returns false, so the list does not expect them to
        // survive data changes.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TFLLineStatus tubeLine = (TFLLineStatus) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(AppResources.layout.tube_status_item, null);
        }
        TextView lblTubeName = convertView.findViewById(AppResources.id.tube_line_name);
        TextView lblTubeStatus = convertView.findViewById(AppResources.id.tube_line_status);

        // Unknown line names fall back to DEFAULT colours; matching ignores case, so "central"
        // still gets the Central colours.
        TubeStatusEnum tubeLineColor = TubeStatusEnum.getTubeStatusEnumByString(tubeLine.getName());
        lblTubeName.setText(tubeLine.getName());
        lblTubeName.setBackgroundColor(mContext.getResources().getColor(tubeLineColor.getBackgroundColor()));
        lblTubeName.setTextColor(mContext.getResources().getColor(tubeLineColor.getTextColor()));

        // Sorting must happen before index 0 is read below, so the shown status is the one with
        // the lowest severity value among the line's statuses.
        sortLineStatuses(tubeLine);
        lblTubeStatus.setText(mTubeList.get(groupPosition).getLineStatuses().get(0).getStatusSeverityDescription());

        // Tests the raw description just written, before the switch swaps in a string resource.
        // Any status other than good service, ignoring case, gets a right-hand triangle that
        // points down when expanded and right when collapsed. Good service clears all drawables,
        // so a recycled row loses any leftover arrow.
        if (!lblTubeStatus.getText().toString().equalsIgnoreCase("Good service")) {
            if (isExpanded) {
                lblTubeStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.triangle_c2c, 0);
            } else {
                lblTubeStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.triangle_c2c_faceright, 0);
            }
        } else {
            lblTubeStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Matches the exact, case-sensitive description to a string resource and colour: green for
        // good service, the warning colour for delays and partial problems, the danger colour for
        // major disruption, part suspension, suspension and closure.
        switch (mTubeList.get(groupPosition).getLineStatuses().get(0).getStatusSeverityDescription()) {
            case "Good Service":
                lblTubeStatus.setText(this.mContext.getString(AppResources.string.tube_status_good_service));
                lblTubeStatus.setTextColor(mContext.getResources().getColor(AppResources.color.colorSecondaryGreen));
                break;
            case "Minor Delays":
                lblTubeStatus.setText(this.mContext.getString(AppResources.string.tube_status_minor_delays));
                lblTubeStatus.setTextColor(mContext.getResources().getColor(AppResources.color.colorWarning));
                break;
            case "Minor Disruption":
                lblTubeStatus.setText(this.mContext.getString(AppResources.string.tube_status_minor_disruption));
                lblTubeStatus.setTextColor(mContext.getResources().getColor(AppResources.color.colorWarning));
                break;
            case "Severe Delays":
                lblTubeStatus.setText(this.mContext.getString(AppResources.string.tube_status_severe_delays));
                lblTubeStatus.setTextColor(mContext.getResources().getColor(AppResources.color.colorWarning));
                break;
            case "Major Disruption":
                lblTubeStatus.setText(this.mContext.getString(AppResources.string.tube_status_major_disruption));
                lblTubeStatus.setTextColor(mContext.getResources().getColor(AppResources.color.colorDanger));
                break;
            case "Part Suspended":
                lblTubeStatus.setText(this.mContext.getString(AppResources.string.tube_status_part_suspended));
                lblTubeStatus.setTextColor(mContext.getResources().getColor(AppResources.color.colorDanger));
                break;
            case "Reduced Service":
                lblTubeStatus.setText(this.mContext.getString(AppResources.string.tube_status_reduced_service));
                lblTubeStatus.setTextColor(mContext.getResources().getColor(AppResources.color.colorWarning));
                break;
            case "Part Closure":
                lblTubeStatus.setText(this.mContext.getString(AppResources.string.tube_status_part_closure));
                lblTubeStatus.setTextColor(mContext.getResources().getColor(AppResources.color.colorWarning));
                break;
            case "Suspended":
                lblTubeStatus.setText(this.mContext.getString(AppResources.string.tube_status_suspended));
                lblTubeStatus.setTextColor(mContext.getResources().getColor(AppResources.color.colorDanger));
                break;
            case "Closed":
                lblTubeStatus.setText(this.mContext.getString(AppResources.string.tube_status_closed));
                lblTubeStatus.setTextColor(mContext.getResources().getColor(AppResources.color.colorDanger));
                break;
            default:
                // Any other description is shown in sentence case with the warning colour, e.g.
                // "SPECIAL SERVICE" becomes "Special service".
                String description = mTubeList.get(groupPosition).getLineStatuses().get(0).getStatusSeverityDescription();
                lblTubeStatus.setText(description.substring(0, 1).toUpperCase() + description.substring(1).toLowerCase());
                lblTubeStatus.setTextColor(mContext.getResources().getColor(AppResources.color.colorWarning));
                break;

        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are display-only, so neither the single reason row nor any other child can be
        // selected.
        return false;
    }
}
