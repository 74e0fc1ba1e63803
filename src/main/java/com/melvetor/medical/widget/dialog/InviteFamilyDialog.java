/*
 * Bottom sheet whose content is chosen by type: 1 shows an InviteFamilyLocationMemberView given
 * the password and family id, and 2 shows an InviteFamilyMemberView given only the password. Both
 * constructors build the content at once, so type and the strings must be set before initView
 * runs. The sheet container is made transparent so the content view's own background shows.
 */
package com.melvetor.medical.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.InviteFamilyLocationMemberView;
import com.melvetor.medical.widget.InviteFamilyMemberView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class InviteFamilyDialog extends BottomSheetDialog {

    private int type;
    private String password;
    private String familyId;

    public InviteFamilyDialog(@NonNull Context context, int type, String password, String familyId) {
        super(context);
        this.type = type;
        this.password = password;
        this.familyId = familyId;
        initView(context);
    }

    /**
     * familyId stays null with this constructor, and that null is what a type-1 view receives.
     */
    public InviteFamilyDialog(@NonNull Context context, int type, String password) {
        super(context);
        this.type = type;
        this.password = password;
        initView(context);
    }

    private void initView(Context context) {
        // Any type other than 1 or 2 sets no content.
        if (type == 1) {
            InviteFamilyLocationMemberView inviteFamilyLocationMemberView = new InviteFamilyLocationMemberView(context);
            inviteFamilyLocationMemberView.setData(this.password, this.familyId);
            setContentView(inviteFamilyLocationMemberView);
        } else if (type == 2) {
            InviteFamilyMemberView inviteFamilyMemberView = new InviteFamilyMemberView(context);
            inviteFamilyMemberView.setData(password);
            setContentView(inviteFamilyMemberView);
        }
        // design_bottom_sheet is the container the Material bottom sheet wraps around the content.
        View view = getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
    }

}
