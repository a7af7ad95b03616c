package qq

/** The summary screen's name for a day's row of the other-firm bet summary. */
typealias DayRecordItem = model.BetRecordItem
