/*
 * Abstract presenter for the coach screen that binds BasePresenter to CoachView and adds rating
 * bottom-sheet handling; subclasses implement every user-action hook.
 */
package bramerex.ru.zalvitix.modules.team.coach.presenter;

import bramerex.ru.zalvitix.base.BasePresenter;
import bramerex.ru.zalvitix.modules.team.coach.view.CoachView;

public abstract class CoachPresenter extends BasePresenter<CoachView, Void> implements CoachRatingBottomSheetPresenter {
    public abstract void enrollTapped();

    public abstract void servicesTapped();

    public abstract void chatClicked();

    public abstract void phoneClicked();

    /**
     * Loading by the given identifier is left entirely to the subclass.
     */
    public abstract void loadTrainer(String uId);

}
