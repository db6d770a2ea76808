/*
 * A header row that names one group of participants. It shows its label in upper case in a single
 * color, and it uses the raw label text as its row id.
 */
package tacx.unified.training.ui.training.modern.common.participants;

import tacx.unified.training.util.SpannableString;

public class GroupLabelParticipantListItemViewModel extends BaseParticipantListItemViewModel {

    private static final String GROUP_LABEL_COLOR_ID = "tacx_blue";

    private final SpannableString mGroupLabel;

    GroupLabelParticipantListItemViewModel(String groupLabel) {
        super(ParticipantListItemType.GROUP_LABEL);
        // The id is the label text before upper-casing, so two group rows with the same label
        // share an id.
        setParticipantListItemId(groupLabel);
        // toUpperCase() with no argument uses the JVM default locale. A null label throws here,
        // after the id has already been set.
        mGroupLabel = new SpannableString()
                .appendSpan(groupLabel.toUpperCase(), GROUP_LABEL_COLOR_ID);
    }

    public SpannableString getGroupLabel() {
        return mGroupLabel;
    }

}
