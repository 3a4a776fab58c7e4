package io.github.quavotor.beltworks.items;

import java.util.Locale;

/** Why a belt change is refused. */
public enum BeltRefusal {
    /** A turning tile may not climb. */
    SLOPE_TURNS;

    public String messageKey() {
        return "message.beltworks.refusal." + name().toLowerCase(Locale.ROOT);
    }
}
