/*
 * Creates four view models by reflection, supplying each with its repositories, and leaves every
 * other class to AppViewModelFactory. create checks the requested class against each known type in
 * turn. It then looks up the declared constructor with exactly the listed parameter types and
 * calls it with the matching dependencies.
 */
package app.jackpot

import androidx.lifecycle.ViewModel
import app.account.AppViewModelFactory
import app.data.dao.DzGameRecordDao
import app.data.repository.GameTimeRepository
import app.data.repository.JackpotRepository
import app.data.repository.LotteryRepository
import app.lottery.LotteryViewModel

class ViewModelFactory : AppViewModelFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom holds when modelClass is the listed class or a supertype of it, so the
        // first branch that fits wins. getDeclaredConstructor throws NoSuchMethodException when no
        // constructor has exactly the listed types.
        return when {
            modelClass.isAssignableFrom(HomeCatePageViewModel::class.java) -> {
                // 为 HomeCatePageViewModel 提供构造参数
                modelClass.getDeclaredConstructor(
                    LotteryRepository::class.java,
                    DzGameRecordDao::class.java
                ).newInstance(
                    lotteryRepository, gameDao
                ) as T
            }

            // The value passed for GameTimeRepository is gameTimeRepository. Its runtime type must be a
            // GameTimeRepository, or newInstance throws IllegalArgumentException.
            modelClass.isAssignableFrom(LotteryViewModel::class.java) -> {
                // 为 LotteryViewModel 提供构造参数
                modelClass.getDeclaredConstructor(
                    LotteryRepository::class.java,
                    GameTimeRepository::class.java
                ).newInstance(
                    lotteryRepository,
                    gameTimeRepository
                ) as T
            }

            modelClass.isAssignableFrom(JackpotViewModel::class.java) -> {
                // 为 JackpotViewModel 提供构造参数
                modelClass.getDeclaredConstructor(
                    JackpotRepository::class.java,
                ).newInstance(
                    jackpotRepository
                ) as T
            }

            // Uses the declared constructor that takes no arguments; NoSuchMethodException follows
            // if LiveGameViewModel has none.
            modelClass.isAssignableFrom(LiveGameViewModel::class.java) -> {
                // 为 LiveGameViewModel 提供构造参数
                modelClass.getDeclaredConstructor(
                ).newInstance(
                ) as T
            }

            else -> super.create(modelClass)
        }
    }
}
