package bramerex.ru.zalvitix.modules.personal_training.view;

import java.util.List;

import bramerex.ru.zalvitix.base.BaseView;
import bramerex.ru.zalvitix.base.entity.Service;

/** The request form for a personal lesson: its rows, the coach and the time chosen on the picker. */
public interface PersonalTrainingView extends BaseView {
    String getCoachId();

    /** The rows the form shows now. */
    List<Object> getData();

    /** "HH:mm" chosen on the time picker, or "" when none is. */
    String getSelectedTime();

    void showServicesPicker(List<Service> services);

    void showDatePicker();

    void showInfo(List<Object> data);
}
