package app.ui.statistics

// The statistics screen's formatters by what they show; each sets one label of StatisticsBinding.
typealias PictureCountFormatter = BValueFormatter
typealias PictureDetailCountFormatter = TValueFormatter
typealias GiftOpenCountFormatter = UValueFormatter
typealias BombsUsedCountFormatter = VValueFormatter
typealias BucketsUsedCountFormatter = WValueFormatter
typealias KeyUsedCountFormatter = XValueFormatter
typealias NavigationUsedCountFormatter = YValueFormatter
typealias TicketUsedCountFormatter = ZValueFormatter
typealias DailyLaunchCountFormatter = AValueFormatter
