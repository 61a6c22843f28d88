/*
 * Carries a LogisticsToDo payload on EventBus. The payload stays null until setLogisticsToDo is
 * called.
 */
package unnamed;

import com.belrezo.driver.model.LogisticsToDo;

/**
 * EventBus event carrying fresh to-do counts.
 */
public class LogisticsToDoEvent {
    private LogisticsToDo logisticsToDo;

    public LogisticsToDo getLogisticsToDo() {
        return logisticsToDo;
    }

    public void setLogisticsToDo(LogisticsToDo logisticsToDo) {
        this.logisticsToDo = logisticsToDo;
    }
}
