package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

import app.ui.binding.RouletteActivityBinding

import kotlinx.coroutines.delay

class RouletteDialogFragment {
    private suspend fun autoScroll(
        binding: RouletteActivityBinding,
    ) {
        // Runs until the coroutine is cancelled, and delay is where that cancellation takes
        // effect. Each pass adds one item and scrolls to it.
        while (true) {
            // 等待适配器有数据
            while (adapter.itemCount == 0) {
            }

            // 等待1.5秒
            delay(1500)

            // 获取布局管理器
            val layoutManager = binding.recyclerView.layoutManager
            if (layoutManager != null) {
                // 设置滚动目标项目位置
                val pageSize2 = adapter.getPageSize2()
                // 添加一个项目
                adapter.setPageSize(pageSize2 + 1)
                // The old size is the index of the item just added, so the target exists before
                // the scroll starts.
                smoothScroller.targetPosition = pageSize2
                // 启动平滑滚动
                layoutManager.startSmoothScroll(smoothScroller)
            }
        }
    }

}
