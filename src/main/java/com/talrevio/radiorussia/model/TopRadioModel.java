/*
 * Holds the two result lists the live tab shows, each a ResultModel of RadioModel items fixed at
 * construction. The getters return those same objects, so changes made to their lists show through
 * to every reader.
 */
package com.talrevio.radiorussia.model;

import com.talrevio.radiorussia.ypylibs.model.ResultModel;

/** The live tab's sections: the editor choices and the new releases. */
public class TopRadioModel {

    private final ResultModel<RadioModel> listEditorChoices;
    private final ResultModel<RadioModel> listNewReleases;

    public TopRadioModel(ResultModel<RadioModel> listEditorChoices, ResultModel<RadioModel> listNewReleases) {
        this.listEditorChoices = listEditorChoices;
        this.listNewReleases = listNewReleases;
    }

    public ResultModel<RadioModel> getListEditorChoices() {
        return listEditorChoices;
    }

    public ResultModel<RadioModel> getListNewReleases() {
        return listNewReleases;
    }
}
